/*
 * Builds one folder entry (a DirBean) for a document list that can sit under a DocumentViewModel
 * or another parent such as SearchDocumentViewModel. The constructor picks the folder icon once
 * and wires four commands that forward collect, open, select and check events to the parent.
 * isSelectVisible and checkStatus form a selection mode. In that mode a tap flips this item's
 * check state instead of opening it. A long press puts a DocumentViewModel parent into selection
 * mode with this item checked.
 */
package com.brivanix.learner.ui.document;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.ui.homepage.DocumentViewModel;
import com.brivanix.learner.ui.homepage.home.SearchDocumentViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * description: 试卷管理文件夹
 */
public class DocumentPaperViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Set once in the constructor; every command reads it at call time, so replacing it changes
     * what they forward.
     */
    public ObservableField<GetDocumentListResponseEntity.DirBean> entity = new ObservableField<>();
    /**
     * Only read here: when true, taps toggle checkStatus and long presses are ignored.
     */
    public ObservableField<Boolean> isSelectVisible = new ObservableField<>(false);
    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);
    /**
     * This default is always overwritten in the constructor, since every icon branch sets srcId.
     */
    public ObservableField<Integer> srcId = new ObservableField<Integer>(R.mipmap.icon_paper_normal);
    public Drawable drawableImg;

    //收藏
    public BindingCommand onCollectCommand;
    //点击事件
    public BindingCommand itemClick;
    public BindingCommand itemLongClick;
    /**
     * Receives the new checked state from the binding.
     */
    public BindingCommand<Boolean> OnCheckedChange;


    /**
     * viewModel must be non-null because getApplication is called on it; dirBean may be null only
     * when the parent is a DocumentViewModel, since the other branch calls getIs_custom on it.
     */
    public DocumentPaperViewModel(BaseViewModel viewModel, GetDocumentListResponseEntity.DirBean dirBean) {
        super(viewModel);
        entity.set(dirBean);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
        //图片类型
        if (viewModel instanceof DocumentViewModel) {
            // The parent's folder type decides the icon here, so every item in such a list shares
            // one icon. For example, type 2 gives icon_paper_myzuoye, and 0 or 5 give
            // icon_paper_normal.
            if (((DocumentViewModel) viewModel).getFolderType() == 1) {
                //我的试卷
                srcId.set(R.mipmap.icon_paper_mypaper);
            } else if (((DocumentViewModel) viewModel).getFolderType() == 2) {
                //我的作业
                srcId.set(R.mipmap.icon_paper_myzuoye);
            } else if (((DocumentViewModel) viewModel).getFolderType() == 3) {
                //重做列表
                srcId.set(R.mipmap.icon_paper_mureverse);
            } else if (((DocumentViewModel) viewModel).getFolderType() == 4) {
                srcId.set(R.mipmap.icon_paper_other);

            } else {
                srcId.set(R.mipmap.icon_paper_normal);

            }
        } else {
            // Other parents use each entry's own is_custom value with the same 1 to 4 mapping. For
            // example, is_custom 3 gives icon_paper_mureverse and 0 gives icon_paper_normal.
            if (dirBean.getIs_custom() == 1) {
                //我的试卷
                srcId.set(R.mipmap.icon_paper_mypaper);
            } else if (dirBean.getIs_custom() == 2) {
                //我的作业
                srcId.set(R.mipmap.icon_paper_myzuoye);
            } else if (dirBean.getIs_custom() == 3) {
                //重做列表
                srcId.set(R.mipmap.icon_paper_mureverse);
            } else if (dirBean.getIs_custom() == 4) {
                srcId.set(R.mipmap.icon_paper_other);

            } else {
                srcId.set(R.mipmap.icon_paper_normal);
            }
        }

        //收藏
        onCollectCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Passes this item view model, not just the bean, and does nothing under other
                // parents.
                if (viewModel instanceof DocumentViewModel) {
                    ((DocumentViewModel) viewModel).requestCollectData(DocumentPaperViewModel.this);
                }
            }
        });

        //Item点击事件
        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // In selection mode a tap only flips checkStatus; otherwise the current entity
                // goes to the parent's enterInPaper, and parents of any other type ignore the tap.
                if (isSelectVisible.get()) {
                    checkStatus.set(!checkStatus.get());
                } else {
                    if (viewModel instanceof DocumentViewModel) {
                        ((DocumentViewModel) viewModel).enterInPaper(entity.get());
                    } else if (viewModel instanceof SearchDocumentViewModel) {
                        ((SearchDocumentViewModel) viewModel).enterInPaper(entity.get());
                    }
                }
            }
        });

        itemLongClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (viewModel instanceof DocumentViewModel) {
                    // Returning early stops a second long press from re-selecting the item while
                    // selection mode is already on.
                    if (isSelectVisible.get()) {
                        return;
                    }
                    // Marks this item checked before the parent registers it, then shows the title
                    // and check boxes and hides the home bottom tab.
                    checkStatus.set(true);
                    ((DocumentViewModel) viewModel).selectCheckDir(true, entity.get());
                    ((DocumentViewModel) viewModel).titleVisible.set(true);
                    ((DocumentViewModel) viewModel).showCheck(true);
                    ((DocumentViewModel) viewModel).uiChangeObservable.showBottomTab.setValue(false); //隐藏 首页底部tab
                }


            }
        });

        OnCheckedChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                KLog.e("OnCheckedChange:" + aBoolean);
                // Forwards the state together with the current entity; only a DocumentViewModel
                // parent acts on it.
                if (viewModel instanceof DocumentViewModel) {
                    ((DocumentViewModel) viewModel).selectCheckDir(aBoolean, entity.get());
                }
            }
        });

        multiType = 2;
    }
}
