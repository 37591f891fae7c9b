/*
 * Item view model for one collected paper row. It wraps the entity in an observable field and
 * picks the row icon from the entity's is_custom value when it is built. Taps go to the owning
 * DocumentCollectViewModel, either to open the paper or to toggle whether it is collected.
 */
package com.brivanix.learner.ui.document;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.CollectPaperEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollectPaperViewModel extends MultiItemViewModel<DocumentCollectViewModel> {

    public ObservableField<CollectPaperEntity> entity = new ObservableField<>();
    //勾选按钮是否显示
    public ObservableField<Boolean> isSelectVisible = new ObservableField<>(false);
    //是否勾选文件夹
    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);
    //文件夹图标
    public ObservableField<Integer> srcId = new ObservableField<>(R.mipmap.icon_folder_big);

    public Drawable drawableImg;
    public CollectPaperViewModel(DocumentCollectViewModel viewModel,CollectPaperEntity entity) {
        super(viewModel);
        // multiType 2 marks these rows as paper items, separate from the folder rows that
        // DocumentItemViewModel builds with multiType 1.
        multiType = 2;
        this.entity.set(entity);

        // The drawable is loaded through the application context, so it does not depend on any
        // attached view.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);

        if (entity.getIs_custom() == 1) {
            //我的试卷
            srcId.set(R.mipmap.icon_paper_mypaper);
        } else if (entity.getIs_custom() == 2) {
            //我的作业
            srcId.set(R.mipmap.icon_paper_myzuoye);
        } else if (entity.getIs_custom() == 3) {
            //我的解析
            srcId.set(R.mipmap.icon_paper_mureverse);
        } else if (entity.getIs_custom() == 4) {
            //其他
            srcId.set(R.mipmap.icon_paper_other);
        } else {
            // Any is_custom value outside 1 to 4, including 0, falls back to the plain paper icon.
            srcId.set(R.mipmap.icon_paper_normal);
        }
    }

    /**
     * 进入试卷内
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.enterInPaper(entity.get());
        }
    });

    public  BindingCommand onCollectCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes this row itself, so the parent can read its entity and, on success, update
            // is_collect in place for the bound view.
            viewModel.requestCollectData(CollectPaperViewModel.this);
        }
    });

}
