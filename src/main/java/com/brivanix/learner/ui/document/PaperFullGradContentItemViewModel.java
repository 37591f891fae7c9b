/*
 * Shows one PaperLogBean record under PaperRecordViewModel with two visibility flags and five
 * commands. Each command opens the record's images in a full-screen viewer. The commands start at
 * positions 0 to 4 respectively. The constructor sets the flags and the image list once, and the
 * commands read the images field when clicked.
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

public class PaperFullGradContentItemViewModel extends MultiItemViewModel<PaperRecordViewModel> {

    public ObservableField<Boolean> isSelectVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isVisible = new ObservableField<>(true);
    public ObservableField<PaperLogBean> entityField = new ObservableField<>();

    public BindingCommand reviewImage1;
    public BindingCommand reviewImage2;
    public BindingCommand reviewImage3;
    public BindingCommand reviewImage4;
    public BindingCommand reviewImage5;

    public List<String> images = new ArrayList<>();

    //条目信息
    public PaperFullGradContentItemViewModel(PaperRecordViewModel viewModel, PaperLogBean entity, boolean isVisible, int index) {
        super(viewModel);
        // The parameter shadows the field, hence this.isVisible. The item is hidden only when
        // index is 1 and the flag is true. For example, (1, true) hides it, while (2, true) and
        // (1, false) leave it visible.
        if (index == 1 && isVisible) {
            this.isVisible.set(false);
        }
        images.clear();
        if (entity != null && entity.getImages() != null) {
            // Takes the entity's own list reference; a null entity or null image list leaves the
            // empty list.
            images = entity.getImages();
        }

        // isSelectVisible mirrors the raw parameter regardless of index.
        isSelectVisible.set(isVisible);
        entityField.set(entity);

        reviewImage1 = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Uses AppManager's current activity as the host, starting at the first image.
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

        // The inherited multiType is set to 3.
        multiType = 3;
    }
}
