/*
 * List item view model for a folder row in the document-selection dialog. It picks the folder icon
 * when it is built and forwards clicks to the parent dialog view model, which opens that folder.
 */
package com.brivanix.learner.weiget.dialog;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DocumentMoveItemViewModel extends MultiItemViewModel<SelectDocumentDialogViewModel> {

    public ObservableField<Integer> srcId = new ObservableField<>(R.mipmap.icon_folder_big);
    public ObservableField<GetDocumentListResponseEntity.DirBean> entity = new ObservableField<>();


    public DocumentMoveItemViewModel(SelectDocumentDialogViewModel viewModel, GetDocumentListResponseEntity.DirBean bean) {
        super(viewModel);
        // Type 1 marks folder rows; paper rows use 2.
        this.multiType = 1;
        this.entity.set(bean);
        int id;
        // At the top level (currentId 0), each folder's own is_custom value picks the icon; inside
        // a folder, every row uses the dialog's folder type. Values 1 to 4 map to their own icons,
        // and any other value gets the normal one.
        if (viewModel.currentId == 0) {
            id = bean.getIs_custom();
        } else {
            id = viewModel.getFolderType();
        }
        if (id == 1) {
            srcId.set(R.mipmap.icon_folder_mypaper);
        } else if (id == 2) {
            srcId.set(R.mipmap.icon_folder_myzuoye);
        } else if (id == 3) {
            srcId.set(R.mipmap.icon_folder_mureverse);
        } else if (id == 4) {
            srcId.set(R.mipmap.icon_folder_other);
        } else {
            srcId.set(R.mipmap.icon_folder_normal);
        }


    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            Bundle bundle = new Bundle();
            bundle.putString("id", entity.get().getArchive_id() + "");
            viewModel.enterInDir(entity.get());
        }
    });
}
