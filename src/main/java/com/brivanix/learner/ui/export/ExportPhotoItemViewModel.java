/*
 * Backs one selectable row on the export screen: Glide loads the row's image URL into a bitmap
 * asynchronously, and the row can only be checked after that bitmap has arrived. The parent
 * ExportPaperPhotoViewModel asks each row for getPhotoWithBitmap and gets a bitmap only from
 * checked rows, which is how the save run collects its selection.
 */
package com.brivanix.learner.ui.export;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExportPhotoItemViewModel extends ItemViewModel<ExportPaperPhotoViewModel> {

    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);
    public ObservableField<Bitmap> photoField = new ObservableField<>();

    public BindingCommand OnCheckedChange = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checking is refused until Glide has delivered the bitmap, so a checked row has a
            // bitmap unless recycle has run since.
            if (photoField.get() == null) {
                ToastUtils.showShort("\u6b63\u5728\u52a0\u8f7d\u56fe\u7247\uff0c\u8bf7\u7a0d\u540e\u9009\u62e9...");
                return;
            }
            checkStatus.set(!checkStatus.get());
        }
    });

    public ExportPhotoItemViewModel(@NonNull ExportPaperPhotoViewModel viewModel, String resurl) {
        super(viewModel);
        // Glide is tied to the current activity, and onResourceReady fills photoField later on the
        // main thread.
        Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().load(resurl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                photoField.set(resource);
            }
        });
    }

    /**
     * Returns null for an unchecked row, which saveBitmap uses to leave that row out of the save
     * list.
     */
    public Bitmap getPhotoWithBitmap() {
        if (checkStatus.get()) {
            return photoField.get();
        }
        return null;
    }

    public void recycle() {
        // The isRecycled check stops a second recycle, and setting the field to null means later
        // callers see no bitmap instead of a recycled one.
        if (photoField.get() != null && (!photoField.get().isRecycled())) {
            photoField.get().recycle();
            photoField.set(null);
        }
    }

}
