/*
 * List item view model for a paper row in the document-selection dialog. The icon follows the
 * dialog's current folder type, and a click publishes the paper through the dialog's
 * selectPaperEvent. The collect command hands this whole item to the dialog view model's
 * requestCollectData.
 */
package com.brivanix.learner.weiget.dialog;

import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DocumentMovePaperViewModel extends MultiItemViewModel<SelectDocumentDialogViewModel> {

    public ObservableField<GetDocumentListResponseEntity.DirBean> entity = new ObservableField<>();


    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableField<Boolean> isSelectVisible = new ObservableField<>(false);
    public ObservableField<Integer> srcId = new ObservableField<>(R.mipmap.icon_folder_big);


    public DocumentMovePaperViewModel(SelectDocumentDialogViewModel viewModel, GetDocumentListResponseEntity.DirBean bean) {
        super(viewModel);
        // Type 2 marks paper rows; folder rows use 1.
        this.multiType = 2;
        this.entity.set(bean);
        if (viewModel instanceof SelectDocumentDialogViewModel) {
            // Folder types 1 to 4 each have their own paper icon, and any other value gets the
            // normal one.
            if (viewModel.getFolderType() == 1) {
                srcId.set(R.mipmap.icon_paper_mypaper);
            } else if (viewModel.getFolderType() == 2) {
                srcId.set(R.mipmap.icon_paper_myzuoye);
            } else if (viewModel.getFolderType() == 3) {
                srcId.set(R.mipmap.icon_paper_mureverse);
            } else if (viewModel.getFolderType() == 4) {
                srcId.set(R.mipmap.icon_paper_other);
            } else {
                srcId.set(R.mipmap.icon_paper_normal);
            }
        }
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            viewModel.uiChangeObservable.selectPaperEvent.setValue(entity.get());
        }
    });


    public BindingCommand onCollectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The whole item is passed, not just its entity.
            viewModel.requestCollectData(DocumentMovePaperViewModel.this);

        }
    });
}
