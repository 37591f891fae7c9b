/*
 * Turns one PaperLogBean grade record into display strings for an index, a score title, an
 * experience note and a time. It also builds a delete command and five commands that open the
 * record's images in a viewer at positions 0 to 4. A null record shows fixed example strings with
 * isSelectVisible set to true. A real record sets isSelectVisible to false.
 */
package com.brivanix.learner.ui.document;

import androidx.databinding.ObservableField;

import com.draggable.library.extension.ImageViewerHelper;
import com.brivanix.learner.entity.document.PaperLogBean;
import com.brivanix.learner.ui.homepage.PaperRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * description: 成绩内容条目
 */
public class PaperGradContentItemViewModel extends MultiItemViewModel<PaperRecordViewModel> {

    public ObservableField<PaperLogBean> entity = new ObservableField<>();
    public ObservableField<Boolean> isSelectVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isOrigin = new ObservableField<>(true);
    public ObservableField<String> indexField = new ObservableField<>();
    public ObservableField<String> exerciseField = new ObservableField<>();
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> timeField = new ObservableField<>();

    public BindingCommand delRecordClick;

    public BindingCommand reviewImage1;
    public BindingCommand reviewImage2;
    public BindingCommand reviewImage3;
    public BindingCommand reviewImage4;
    public BindingCommand reviewImage5;

    public List<String> images = new ArrayList<>();

    //条目信息
    public PaperGradContentItemViewModel(PaperRecordViewModel viewModel, PaperLogBean entity, int index) {
        super(viewModel);
        this.entity.set(entity);
        // The position is shown as plain text, so index 3 becomes "3".
        indexField.set(String.valueOf(index));

        // isOrigin is true only for index 1.
        this.isOrigin.set(index == 1);

        delRecordClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Reads the entity field at click time and hands it to the parent's
                // delPaperGradde; for a null record the parent receives null.
                viewModel.delPaperGradde(PaperGradContentItemViewModel.this.entity.get());
            }
        });

        // images starts empty, and it stays empty in the null branch, so the image commands then
        // open an empty list.
        images.clear();
        if (entity == null) {
            // 无记录时显示示例内容
            this.isSelectVisible.set(true);
            exerciseField.set("心得：本轮心得体会，显示在这里。");
            titleField.set("例：本轮得分76分");
            timeField.set("时长：60 分钟  2011-11-30");
        } else {
            this.isSelectVisible.set(false);
            // Takes the record's own image list reference when it is present.
            if (entity.getImages() != null) {
                images = entity.getImages();
            }

            // String concatenation renders a null experience as the text null.
            exerciseField.set("心得：" + entity.getExperience());

            // The time string is shown as returned, with no prefix.
            timeField.set(entity.getPaperTime());
            // For example, a score of 76 gives "本轮得分76分".
            titleField.set("本轮得分" + entity.getScore() + "分");
        }

        reviewImage1 = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Every image command opens the viewer on AppManager's current activity; only the
                // start position differs.
                ImageViewerHelper.INSTANCE.showImages(AppManager.getAppManager().currentActivity(), images, 0,
                        true);
            }
        });
        reviewImage2 = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ImageViewerHelper.INSTANCE.showImages(AppManager.getAppManager().currentActivity(), images, 1,
                        true);
            }
        });
        reviewImage3 = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ImageViewerHelper.INSTANCE.showImages(AppManager.getAppManager().currentActivity(), images, 2,
                        true);
            }
        });
        reviewImage4 = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ImageViewerHelper.INSTANCE.showImages(AppManager.getAppManager().currentActivity(), images, 3,
                        true);
            }
        });
        reviewImage5 = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ImageViewerHelper.INSTANCE.showImages(AppManager.getAppManager().currentActivity(), images, 4,
                        true);
            }
        });

        // The inherited multiType is set to 1.
        multiType = 1;
    }
}
