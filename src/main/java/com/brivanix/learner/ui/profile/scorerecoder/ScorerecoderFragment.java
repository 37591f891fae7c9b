/*
 * Hosts the score-record screen. It builds ScorerecoderViewModel through the app factory, styles
 * the status bar and header, and turns the ViewModel's one-shot events on uc into UI. Add and edit
 * events open a MultiInputDialog whose confirm button calls inputScore or editScore. Delete events
 * open a confirmation dialog that calls delItemRecord. Refresh-finish codes end the
 * pull-to-refresh or load-more state of the list's refresh layout.
 */
package com.brivanix.learner.ui.profile.scorerecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentScorerecoderBinding;
import com.brivanix.learner.entity.home.GetScoreListResponseEntity;
import com.brivanix.learner.weiget.dialog.MultiInputDialog;
import com.brivanix.learner.weiget.dialog.NormalDialog;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ScorerecoderFragment extends BaseFragment<FragmentScorerecoderBinding,ScorerecoderViewModel> {

    /**
     * Holds the add or edit dialog created last; the listeners dismiss through this field, so they
     * act on whichever dialog was opened most recently.
     */
    private MultiInputDialog multiInputDialog;

    @Override
    public ScorerecoderViewModel initViewModel() {
        // The factory supplies the Application and LearnerRepository that the ViewModel
        // constructor needs, and the provider scopes the instance to this fragment so it survives
        // configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(ScorerecoderViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_scorerecoder;
    }

    @Override
    public void initData() {
        super.initData();
        // Gives a white status bar with dark icons and lays the content out to fit the system
        // windows.
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();

        binding.header.headerTvTitle.setText("成绩记录");

        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back in the header behaves like the system back key for the host activity.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public int initVariableId() {
        // Variable id under which the base fragment binds the ViewModel into the layout; it has to
        // match the variable the layout declares.
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onInputScoreClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A fresh dialog is built for every add event, so no input from an earlier add
                // carries over.
                multiInputDialog =new MultiInputDialog(getActivity(),
                        getParentFragmentManager());
                multiInputDialog.setOnClickBottomListener(new MultiInputDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(int id, String gradeName, String examDate, String courseName, String ranking, String score, String remark, String perception) {
                        // The id argument is ignored for a new record.
                        viewModel.inputScore(gradeName,
                                examDate,
                                courseName,
                                ranking,
                                score,
                                remark,
                                perception);
                        // The dialog closes as soon as the request is started, not when it
                        // succeeds; the ViewModel reports the outcome with a toast.
                        multiInputDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        multiInputDialog.dismiss();
                    }
                }).show();
            }
        });

        viewModel.uc.onRefreshFinish.observe(this, new Observer<Integer>() {
           @Override
           public void onChanged(Integer integer) {
               // -1 means the request failed: whichever of load-more or refresh is running ends in
               // its failure state, and the no-more-data flag is left unchanged.
               if(integer==-1){
                   if(binding.fragmentScoreSrf.isLoading())
                       binding.fragmentScoreSrf.finishLoadMore(false);
                   if(binding.fragmentScoreSrf.isRefreshing())
                       binding.fragmentScoreSrf.finishRefresh(false);
               }
               else if(integer==0){
                   // 0 means the page held fewer than 20 rows. If no gesture is running, as after
                   // the load started by the ViewModel constructor or after an add, the flag is
                   // set directly so load-more stops offering further pages.
                   if(binding.fragmentScoreSrf.isLoading())
                       binding.fragmentScoreSrf.finishLoadMoreWithNoMoreData();
                   else if(binding.fragmentScoreSrf.isRefreshing())
                       binding.fragmentScoreSrf.finishRefreshWithNoMoreData();
                   else
                       binding.fragmentScoreSrf.setNoMoreData(true);
               }
               else if(integer==1){
                   // 1 means a full page came back, and page has already been advanced in the
                   // ViewModel.
                   if(binding.fragmentScoreSrf.isLoading())
                       binding.fragmentScoreSrf.finishLoadMore();
                   else if(binding.fragmentScoreSrf.isRefreshing())
                       binding.fragmentScoreSrf.finishRefresh();
                    // Re-enabling load-more and clearing the flag undoes an earlier 0, so after a
                    // pull-to-refresh the list can page again.
                    binding.fragmentScoreSrf.setEnableLoadMore(true);
                    binding.fragmentScoreSrf.setNoMoreData(false);
               }
           }
       });
       viewModel.uc.onEditEvent.observe(this, new Observer<GetScoreListResponseEntity.DataDTO.ListDTO>() {
           @Override
           public void onChanged(GetScoreListResponseEntity.DataDTO.ListDTO deitem) {
               // Built with the tapped record, so the dialog works on that record and reports its
               // id back through onPositiveClick.
               multiInputDialog =new MultiInputDialog(getActivity(),
                       deitem,
                       getParentFragmentManager());
               multiInputDialog.setOnClickBottomListener(new MultiInputDialog.OnClickBottomListener() {
                   @Override
                   public void onPositiveClick(int id,String gradeName, String examDate, String courseName, String ranking, String score, String remark, String perception) {
                       // The id from the dialog selects the record to update; on success the
                       // ViewModel replaces the matching row in place.
                       viewModel.editScore(id,gradeName,
                               examDate,
                               courseName,
                               ranking,
                               score,
                               remark,
                               perception);
                       multiInputDialog.dismiss();
                   }

                   @Override
                   public void onNegtiveClick() {
                       multiInputDialog.dismiss();
                   }
               }).show();
           }
       });
       viewModel.uc.onDelEvent.observe(this, new Observer<GetScoreListResponseEntity.DataDTO.ListDTO>() {
        @Override
        public void onChanged(GetScoreListResponseEntity.DataDTO.ListDTO dao) {
            // A final local, so the listener dismisses this exact dialog.
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog
                    .setTitle("是否删除该成绩记录？")
                    .setPositive("删除")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Passes the same record object the row emitted, which delItemRecord
                            // uses to find the row to remove.
                            viewModel.delItemRecord(dao);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();

        }
    });
    }
}
