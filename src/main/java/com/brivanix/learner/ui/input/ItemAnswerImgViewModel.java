/*
 * Backs one tile in a row of answer images: it holds the tile's position, whether its delete
 * control shows, and the image to display. The image comes either directly as a Drawable or is
 * loaded from a string through Glide. Clicks go back to the owning dialog view model, which
 * deletes by position or, for the tile at position 0, starts answer input.
 */
package com.brivanix.learner.ui.input;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAnswerImgViewModel extends ItemViewModel<InputAnswerDialogViewModel> {

    public ObservableField<Boolean> showDelField = new ObservableField<>(false);
    public ObservableField<Integer> positionField = new ObservableField<>(0);
    public ObservableField<Drawable> photoField = new ObservableField<>();
    public String answerImg;


    public ItemAnswerImgViewModel(@NonNull InputAnswerDialogViewModel viewModel, int position, Drawable photoText) {
        super(viewModel);
        positionField.set(position);
        // Position 0 is the entry tile, so only later tiles show a delete control.
        this.showDelField.set(position != 0);
        photoField.set(photoText);
    }

    public ItemAnswerImgViewModel(@NonNull InputAnswerDialogViewModel viewModel, int position, String photoText) {
        super(viewModel);
        positionField.set(position);
        this.showDelField.set(position != 0);
        // Only this constructor records the source string; with the Drawable constructor answerImg
        // stays null.
        answerImg=photoText;
        // The image arrives asynchronously, so photoField stays empty until onResourceReady runs;
        // the memory cache is skipped while results are kept on disk.
        Glide.with(AppManager.getAppManager().currentActivity()).asDrawable()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).load(photoText)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        /*解答图片*/
                        photoField.set(resource);
                    }
                });
    }

    public BindingCommand onDelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Deletion is keyed by the position given at construction, which this class never
            // changes afterwards.
            viewModel.delItem(positionField.get());
        }
    });

    public BindingCommand onPreviewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // the first item opens the answer input
            if (positionField.get()==0){
                viewModel.startInputAnswer();
            }
        }
    });
}
