/*
 * Shows the document list held by DocumentViewModel and turns the view model's events into
 * dialogs, refresh-indicator updates and bottom-tab visibility changes. initData asks the view
 * model for the list, and initViewObservable wires the back buttons, the observers and a drag
 * helper. The drag helper reorders viewModel.dtoList in place. It keeps the drag's start position,
 * last accepted target and item type in three fields, so that releasing the item sends one
 * requestDocumentSort call. ImmersionBar gets the same white, dark-font status bar setup in
 * initImmersionBar and again in onVisible.
 */
package com.brivanix.learner.ui.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.base.LearnBaseFragment;
import com.brivanix.learner.databinding.FragmentDocumentBinding;
import com.brivanix.learner.event.SelectActionEvent;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.SelectDocumentDialog;
import com.brivanix.learner.weiget.dialog.SingleInputDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DocumentFragment extends LearnBaseFragment<FragmentDocumentBinding, DocumentViewModel> implements ImmersionOwner {
    /**
     * Set true when a drag begins. The next onMove reads it to record where the drag started and
     * which item type is being moved, then clears it.
     */
    private boolean isDrugSelect;//是否滑动item

    /**
     * Type of the item being dragged. It holds -1 between drags and is set back to -1 by
     * clearView.
     */
    private int fileType = -1;

    /**
     * Adapter position where the current drag started. It is compared with toPos when the item is
     * dropped.
     */
    private int fromPos;

    /**
     * Last target position onMove accepted during the current drag. For a drag from 2 to 5 it ends
     * as 5, while fromPos stays 2.
     */
    private int toPos;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_document;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public DocumentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建DocumentViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, and the shared
        // factory supplies its constructor arguments.
        return ViewModelProviders.of(this, factory).get(DocumentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Only pull-to-refresh stays enabled. The finishRefreshing observer below closes refreshes
        // and never a load-more, which matches this setting.
        binding.fragmentDocumentSrf.setEnableLoadMore(false);
        viewModel.getList();
    }

    /**
     * Returns true when the view model handled the back action itself. On false, the click
     * handlers below post SelectActionEvent(0) on RxBus instead.
     */
    public boolean backDoc(){
        return viewModel.backEvent();
    }


    /**
     * 重置到文档首页
     */
    public void resetDocumentFirstPage(){
        viewModel.resetDocumentFirstPage();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The icon and the text back views run identical logic. A change to one handler has to be
        // repeated in the other.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!backDoc()){
                    RxBus.getDefault().post(new SelectActionEvent(0));
                }
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!backDoc()){
                    RxBus.getDefault().post(new SelectActionEvent(0));
                }
            }
        });
        viewModel.uiChangeObservable.onNewFolderClick.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dirName) {
                // 名称为空时新建文件夹，否则重命名
                SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
                singleInputDialog.setTitle(TextUtils.isEmpty(dirName) ? "新建文件夹" : "重命名文件")
                        .setInputText(dirName)
                        .setMaxLength(50)
                        .setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String intput,boolean isLegal) {
                                // On rejected input the dialog stays open. Input that is blank
                                // after trimming gets the empty-name toast, and every other
                                // rejection is reported as too long, matching the 50-character
                                // limit set above.
                                if (isLegal) {
                                    if (TextUtils.isEmpty(dirName)) {
                                        viewModel.newFolder(intput);
                                    } else {
                                        viewModel.reNameDir(intput);
                                    }
                                    singleInputDialog.dismiss();
                                } else {
                                    if (TextUtils.isEmpty(intput.trim())) {
                                        ToastUtils.showShort("输入文档名称不能为空");
                                    }
                                    else
                                        ToastUtils.showShort("输入文档名称过长");
                                }
                            }

                            @Override
                            public void onNegtiveClick() {
                                singleInputDialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        viewModel.uiChangeObservable.onMoveEvent.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> papers) {
                // The selected ids are copied into a new ArrayList. The dialog therefore receives
                // its own list and not the view model's collection.
                SelectDocumentDialog selectDocumentDialog = SelectDocumentDialog.newInstance(papers, new ArrayList<>(viewModel.selectPaperIds));
                selectDocumentDialog.show(getParentFragmentManager(), "");
            }
        });

        viewModel.uiChangeObservable.onDelEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer payload is not read. Deletion runs through getDelDir on whatever the
                // view model already holds.
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("本操作将一并删除关联问题，是否继续？").setPositive("删除")
                        .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                viewModel.getDelDir();
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        // Each branch acts only while a refresh is running, so a status from a load the user did
        // not pull leaves the layout alone. Only failure passes false to finishRefresh; statuses 0
        // and 1 end the refresh the same way.
        viewModel.uiChangeObservable.finishRefreshing.observe(this,status->{
            if (status==-1){
                // 请求失败
                if (binding.fragmentDocumentSrf.isRefreshing()){
                    binding.fragmentDocumentSrf.finishRefresh(false);
                }
            }else if (status==0){
                // 没有更多数据
                if (binding.fragmentDocumentSrf.isRefreshing()){
                    binding.fragmentDocumentSrf.finishRefresh();
                }
            } else if (status==1){
                // 加载成功
                if (binding.fragmentDocumentSrf.isRefreshing()){
                    binding.fragmentDocumentSrf.finishRefresh();
                }
            }
        });

        viewModel.uiChangeObservable.showBottomTab.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a MainActivity host can show or hide the bottom tab. Under any other
                // activity the event is ignored.
                if (getActivity() instanceof MainActivity)
                ((MainActivity)getActivity()).showBottomTab(aBoolean);
            }
        });

        // Attaching the helper here, once the views are bound, is what enables long-press dragging
        // on the document RecyclerView.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperAdapter);
        itemTouchHelper.attachToRecyclerView(binding.fragmentDocumentRc);

        viewModel.uiChangeObservable.dataLoadingFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });


    }

    private ItemTouchHelper.Callback itemTouchHelperAdapter = new ItemTouchHelper.Callback() {
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The flag is set for any non-idle state, but nothing here sets it back to false on
            // idle. It is cleared only by the first accepted onMove.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                isDrugSelect = true;
            }
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A grid layout allows dragging in all four directions, while any other layout allows
            // only up and down. Swipe flags are 0 in both cases, so onSwiped is never triggered.
            int dragFlag = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
                dragFlag = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//允许的拖拽的方向
                return makeMovementFlags(dragFlag, 0);
            }  else {
                dragFlag = ItemTouchHelper.DOWN | ItemTouchHelper.UP ;
                return makeMovementFlags(dragFlag,0) ;
            }
        }

        /**
         * 拖拽切换位置时会调用
         * @return true if the item is moved; otherwise, false.
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromId = viewHolder.getAdapterPosition();  //要拖拽的item的id
            int toId = target.getAdapterPosition();        //要拖拽的item拖拽到位置的id

            // On the first move of a drag, the start position and item type are captured, and
            // toPos starts equal to fromPos. A drag that is then rejected still ends with equal
            // positions and sends no sort request.
            if (isDrugSelect){
                fileType = viewModel.dtoList.get(fromId).getType();
                fromPos = fromId;
                toPos = fromId;
            }
            // A target of a different type refuses the move and leaves the list unchanged. Items
            // can therefore only be reordered among items of the same type.
            if(viewModel.dtoList.get(toId).getType() != fileType){
                return false;
            }
            toPos = toId;
            isDrugSelect = false;
            // Swapping neighbours one step at a time shifts the dragged item and moves everything
            // between it and the target by one place. For example, from 1 to 4 the swaps are
            // (1,2), (2,3) and (3,4), which is what notifyItemMoved describes.
            if (fromId < toId){
                for (int i= fromId; i < toId;i++){
                    Collections.swap(viewModel.dtoList, i, i+1);
                }
            }else {
                for (int i = fromId; i > toId; i--){
                    Collections.swap(viewModel.dtoList, i, i-1);
                }
            }
            // Only the move is announced to the adapter, so the rest of the list is not rebound
            // during the drag.
            binding.fragmentDocumentRc.getAdapter().notifyItemMoved(fromId,toId);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // While RecyclerView is still computing layout, the method returns before sorting or
            // resetting. The recorded positions and type then carry over.
            if (recyclerView.isComputingLayout()) return;
            // One request per drag, from the original to the final position (2 to 5 in the field
            // example). Dropping an item back where it started sends nothing.
            if (fromPos!= toPos)
                viewModel.requestDocumentSort(fromPos,toPos);
            // Resetting here makes the next drag begin from a clean state. A fileType of -1 marks
            // that no drag is active.
            fromPos = 0;
            toPos = 0;
            fileType = -1;
        }

    };

    @Override
    public void onVisible() {
        // Applies the same white status bar with dark font as initImmersionBar each time the
        // fragment becomes visible.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

}
