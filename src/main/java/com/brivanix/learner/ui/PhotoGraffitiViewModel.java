/*
 * Backs the graffiti screen. Four bottom-button commands call createAction with types 0 to 3:
 * shapes, colours, paint widths and rubber. createAction ignores a repeat of the current type and
 * builds each option list once, caching it. It then emits the paint mode and fills
 * observableActionList with item view models wrapped around the cached entities. Tapping a row
 * goes through PhotoGraffitiItemViewModel to setActionStatus, which marks the matching option as
 * selected and publishes it on selectActionEvent. The double-point toggle and the withdraw command
 * change only their own field and event.
 */
package com.brivanix.learner.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.PhotoGraffitiEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 图片涂鸦
 */
public class PhotoGraffitiViewModel extends BaseViewModel<LearnerRepository>
{
    //涂鸦操作条目
    public ObservableList<PhotoGraffitiItemViewModel> observableActionList = new ObservableArrayList<>();
    public ItemBinding<PhotoGraffitiItemViewModel> itemActionBinding = ItemBinding.of(1, R.layout.item_photo_graffiti_action);

    public ObservableField<Boolean> recallEnable = new ObservableField<>(false);
    /**
     * Controls the option bubble: the graffiti, colour and paint commands show it, while withdraw
     * and rubber hide it.
     */
    public ObservableField<Boolean> bubbleVisible = new ObservableField<>(true);

    public ObservableField<Boolean> doublePoint = new ObservableField<>(false);

    /**
     * The last type passed to createAction; -1 matches no button, so the first click always builds
     * a list.
     */
    public ObservableField<Integer> selectActionType = new ObservableField<>(-1);

    /**
     * Option lists cached by type (0 shapes, 1 colours, 2 widths). The same entities are reused
     * each time a type is shown again, so a selection made earlier is still there when the user
     * returns to that type.
     */
    private HashMap<Integer, List<PhotoGraffitiEntity>> actions = new HashMap<>();

    public PhotoGraffitiViewModel(@NonNull Application application, LearnerRepository model)
    {
        super(application, model);
    }

    /**
     * Events the view observes: the chosen option, a withdraw click, which bottom button was
     * pressed, and the paint mode, which is 1 for the rubber type and 0 otherwise.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<PhotoGraffitiEntity> selectActionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onWithdrawClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onBottomBtnClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> paintModelEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Rows are matched by action code, not by object identity: each row whose code equals the
     * tapped one is selected and every other row is cleared. notifyChange is needed because
     * changing a flag inside the entity does not make the ObservableField notify. Example: tapping
     * the straight line (code 3) selects only that row among shape codes 4, 3, 2, 0, 1, 5.
     */
    public void setActionStatus(PhotoGraffitiEntity entity) {
        for (PhotoGraffitiItemViewModel obj : observableActionList) {
            if (obj.entity.get().getActionCode() == entity.getActionCode()) {
                obj.entity.get().setSelectAction(true);
            } else
                obj.entity.get().setSelectAction(false);
            obj.entity.notifyChange();
        }
        uc.selectActionEvent.setValue(entity);
    }

    /**
     * Repeating the current type returns at once, keeping the rows and their selection, though the
     * calling command still sets the bubble and emits its own event.
     */
    private void createAction(int actionType) {
        if (selectActionType.get() == actionType) {
            return;
        }
        selectActionType.set(actionType);


        // Each list is built only once per type; the switch has no case 3, so the rubber type
        // never gets a cache entry.
        if (!actions.containsKey(actionType)) {

            switch (actionType) {
                case 0:
                    List<PhotoGraffitiEntity> shpaes = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        PhotoGraffitiEntity shpae = new PhotoGraffitiEntity();
                        // The first shape, freehand with code 4, starts selected.
                        shpae.setSelectAction(i == 0);
                        shpae.setActionType(actionType);
                        createShapeEntity(shpae, i);
                        shpaes.add(shpae);
                    }
                    actions.put(actionType, shpaes);
                    break;
                case 1:
                    List<PhotoGraffitiEntity> colors = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        PhotoGraffitiEntity color = new PhotoGraffitiEntity();
                        color.setSelectAction(i == 0);
                        color.setActionType(actionType);
                        createColorEntity(color, i);
                        colors.add(color);
                    }
                    actions.put(actionType, colors);
                    break;
                case 2:
                    List<PhotoGraffitiEntity> widhts = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        PhotoGraffitiEntity width = new PhotoGraffitiEntity();
                        // Index 2, the 5 dp width, starts selected.
                        width.setSelectAction(i == 2);
                        width.setActionType(actionType);
                        createPaintWidthEntity(width, i);
                        widhts.add(width);
                    }
                    actions.put(actionType, widhts);
                    break;
            }
        }

        uc.paintModelEvent.setValue(actionType == 3 ? 1 : 0);
        // The rubber type has no list, so the rows from the previous type stay in place instead of
        // null being passed to createItemAction.
        if (actionType != 3)
            createItemAction(actions.get(actionType));

    }

    /**
     * Replaces every row with a new item view model, but the entities inside, with their selection
     * flags, are the cached objects shared with actions.
     */
    private void createItemAction(List<PhotoGraffitiEntity> shpaes) {
        observableActionList.clear();
        for (PhotoGraffitiEntity obj : shpaes) {
            PhotoGraffitiItemViewModel vm = new PhotoGraffitiItemViewModel(this, obj);
            observableActionList.add(vm);
        }
    }

    /**
     * Maps list position to a shape code, and the two differ: position 0 is code 4 and position 3
     * is code 0. setActionStatus and selectActionEvent work with the code.
     */
    private void createShapeEntity(PhotoGraffitiEntity shpae, int i) {
        switch (i) {
            case 0:
                shpae.setActionCode(4);
                shpae.setActionName("任意线");
                shpae.setActionRes(R.drawable.icon_curve_selector);
                break;
            case 1:
                shpae.setActionCode(3);
                shpae.setActionName("直线");
                shpae.setActionRes(R.drawable.icon_line_selector);
                break;
            case 2:
                shpae.setActionCode(2);
                shpae.setActionName("箭头");
                shpae.setActionRes(R.drawable.icon_arrow_selector);
                break;
            case 3:
                shpae.setActionCode(0);
                shpae.setActionName("圆形");
                shpae.setActionRes(R.drawable.icon_circle_selector);
                break;
            case 4:
                shpae.setActionCode(1);
                shpae.setActionName("空心");
                shpae.setActionRes(R.drawable.icon_rect_selector);
                break;
            case 5:
                shpae.setActionCode(5);
                shpae.setActionName("实心");
                shpae.setActionRes(R.drawable.icon_fill_rect_selector);
                break;
        }
    }

    private void createColorEntity(PhotoGraffitiEntity color, int i) {
        switch (i) {
            case 0:
                // For colours the action code holds the colour value itself.
                color.setActionCode(0xffffffff);
                color.setActionRes(R.mipmap.icon_white_normal);
                color.setActionName("白色");
                break;
            case 1:
                color.setActionCode(0xff000000);
                color.setActionRes(R.mipmap.icon_black_normal);
                color.setActionName("黑色");
                break;
            case 2:
                color.setActionCode(0xff0000ff);
                color.setActionRes(R.mipmap.icon_blue_normal);
                color.setActionName("蓝色");
                break;
            case 3:
                color.setActionCode(0xffffff00);
                color.setActionRes(R.mipmap.icon_yellow_normal);
                color.setActionName("黄色");
                break;
            case 4:
                color.setActionCode(0xffff0000);
                color.setActionRes(R.mipmap.icon_red_normal);
                color.setActionName("红色");
                break;
        }
    }

    private void createPaintWidthEntity(PhotoGraffitiEntity width, int i) {
        switch (i) {
            case 0:
                // For widths the action code is the stroke width in pixels, converted from dp; for
                // example, 5 dp at density 2 gives (int)(5 × 2 + 0.5) = 10.
                width.setActionCode(ConvertUtils.dp2px(1));
                width.setActionRes(R.drawable.icon_thin_selector);
                width.setActionName("细");
                break;
            case 1:
                width.setActionCode(ConvertUtils.dp2px(3));
                width.setActionRes(R.drawable.icon_a_finer_selector);
                width.setActionName("较细");
                break;
            case 2:
                width.setActionCode(ConvertUtils.dp2px(5));
                width.setActionRes(R.drawable.icon_regular_selector);
                width.setActionName("正常");
                break;
            case 3:
                width.setActionCode(ConvertUtils.dp2px(8));
                width.setActionRes(R.drawable.icon_larger_selector);
                width.setActionName("较大");
                break;
            case 4:
                width.setActionCode(ConvertUtils.dp2px(10));
                width.setActionRes(R.drawable.icon_great_selector);
                width.setActionName("大");
                break;
        }
    }

    //撤回的点击事件
    public BindingCommand onWithdrawClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Withdraw emits 0 on onWithdrawClick and hides the bubble; it changes neither the
            // option list nor selectActionType.
            uc.onWithdrawClick.setValue(0);
            bubbleVisible.set(false);
        }
    });


    //涂鸦
    public BindingCommand tvGraffitiClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bubble is shown, and onBottomBtnClick fires, even when createAction returns
            // early because the type is repeated.
            bubbleVisible.set(true);
            createAction(0);
            uc.onBottomBtnClick.setValue(0);
        }
    });


    //双隐点
    public BindingCommand tvPointClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the double-point flag; it starts as false, so the unboxing get never meets
            // null.
            doublePoint.set(!doublePoint.get());
        }
    });

    //颜色
    public BindingCommand tvColorClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            bubbleVisible.set(true);
            createAction(1);
            uc.onBottomBtnClick.setValue(1);
        }
    });

    //画笔
    public BindingCommand tvPaintClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            bubbleVisible.set(true);
            createAction(2);
            uc.onBottomBtnClick.setValue(2);
        }
    });

    //橡皮擦
    public BindingCommand tvRubberClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rubber hides the bubble and emits no onBottomBtnClick; its only event is
            // paintModelEvent 1 from createAction, and that fires only when the type actually
            // changes.
            bubbleVisible.set(false);
            createAction(3);
        }
    });
}
