/*
 * Folder row in the document browser, owned by DocumentViewModel. The constructor picks the folder
 * icon. The three commands share isSelectVisible and checkStatus: a tap either toggles the check
 * in selection mode or opens the folder, a long press on a user folder starts selection mode, and
 * checkbox changes are reported to the parent.
 */
package com.brivanix.learner.ui.document;

import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.ui.homepage.DocumentViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DocumentItemViewModel extends MultiItemViewModel<DocumentViewModel> {

    public ObservableField<GetDocumentListResponseEntity.DirBean> entity = new ObservableField<>();
    //勾选按钮是否显示
    public ObservableField<Boolean> isSelectVisible = new ObservableField<>(false);
    //是否勾选文件夹
    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);
    //文件夹图标
    public ObservableField<Integer> srcId= new ObservableField<>(R.mipmap.icon_folder_big);

    public DocumentItemViewModel(DocumentViewModel viewModel, GetDocumentListResponseEntity.DirBean itemEntity) {
        super(viewModel);
        // multiType 1 tells the multi-type list that this is a folder row.
        multiType = 1;

        this.entity.set(itemEntity);

        //当前在根目录需要显示文件夹属性，其它地方直接显示文件夹类型
        int isCustom = viewModel.currentId==0?itemEntity.getIs_custom():viewModel.getFolderType();
        // Example: inside a folder, every child gets the icon for the parent's folder type,
        // whatever its own is_custom value says.
        if(isCustom == 1){
            //我的试卷
            srcId.set(R.mipmap.icon_folder_mypaper);
        }else if(isCustom == 2){
            //我的作业
            srcId.set(R.mipmap.icon_folder_myzuoye);
        }else if(isCustom == 3){
            //我的解析
            srcId.set(R.mipmap.icon_folder_mureverse);
        }else if (isCustom == 4) {
            //其他
            srcId.set(R.mipmap.icon_folder_other);
        }else{
          // Values outside 1 to 4 fall back to the plain folder icon; this includes 0, the value
          // that itemLongClick treats as user-created.
          srcId.set(R.mipmap.icon_folder_normal);
        }
    }

    /**
     * 进入文件夹，非选中状态下
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isSelectVisible.get()) {
                checkStatus.set(!checkStatus.get());

            } else {
                // Outside selection mode, the parent navigates into this folder.
                viewModel.enterInDir(entity.get());

            }
        }
    });
    /**
     * 长按每行item，删除或重命名
     */
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //如果不是用户自己创建的目录不能编辑
            if (entity.get().getIs_custom() != 0) {
                ToastUtils.showShort("该文件不能操作");
                return;
            }
            // The is_custom check runs first, so a non-editable folder shows the toast even in
            // selection mode, while a user folder already in selection mode is left unchanged.
            if (isSelectVisible.get()) return;
            // Checks the pressed row and registers it with the parent before the checkboxes
            // appear, then shows the title bar and hides the bottom tab.
            checkStatus.set(true);
            viewModel.selectCheckDir(true, entity.get());
            viewModel.titleVisible.set(true);
            viewModel.showCheck(true);
            viewModel.uiChangeObservable.showBottomTab.setValue(false);
        }
    });
    /**
     * 选中勾选状态回调
     */
    public BindingCommand<Boolean> OnCheckedChange = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean check) {
            // Passes each check change to the parent together with this row's entity.
            viewModel.selectCheckDir(check, entity.get());
        }
    });


}
