/*
 * Runs the question list screen: a paged, refreshable list of the user's questions plus five
 * filter panels (date and sort order, source course, familiarity, review/status/error counts, and
 * document papers). Each panel is inflated on first use, cached in a field, and swapped into a
 * shared container borrowed from MainActivity, with a mask view shown behind it. Taps in a panel
 * write into viewModel.entity and recompute the confirm button through existFilterData. Confirm or
 * a tap on the mask closes the panel and reloads from page 1; reset clears both the fragment's
 * selection state and the view model's. Dialogs handle batch deletion and saving selected
 * questions into a question group.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.brivanix.learner.R;
import com.brivanix.learner.adapter.QuestionDateFilterAdapter;
import com.brivanix.learner.adapter.QuestionDateSortFilterAdapter;
import com.brivanix.learner.adapter.QuestionDocCatalogFilterAdapter;
import com.brivanix.learner.adapter.QuestionDocContentFilterAdapter;
import com.brivanix.learner.adapter.QuestionDocPaperFilterAdapter;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentQuestionBinding;
import com.brivanix.learner.entity.document.DocNavigationEntity;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.entity.question.QueryCourseQuestionCountEntity;
import com.brivanix.learner.entity.question.QuestionFilterAction;
import com.brivanix.learner.event.ReviewBottomHiddenActionEvent;
import com.brivanix.learner.event.SelectActionEvent;
import com.brivanix.learner.ui.MainActivity;
import com.brivanix.learner.utils.SpacingDecoration;
import com.brivanix.learner.utils.TimeUtils;
import com.brivanix.learner.viewadapter.QuestionSourceLabelAdapter;
import com.brivanix.learner.weiget.bubble.autowarp.AutoWrapLableView;
import com.brivanix.learner.weiget.dialog.NormalDialog;
import com.brivanix.learner.weiget.dialog.SingleInputDialog;
import com.yalantis.ucrop.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * initViewObservable must run before any filter method, because flFilterRoot and flMask are only
 * assigned there and every panel method dereferences them.
 */
public class QuestionFragment extends BaseFragment<FragmentQuestionBinding, QuestionViewModel> implements ImmersionOwner {

    /**
     * Records a filter request that arrived before the view model existed; initData consumes it
     * once and clears it.
     */
    private boolean isQueryFilter;

    /**
     * Container owned by the host activity that shows one filter panel at a time; each create
     * method swaps its cached panel in only when it is not already child 0.
     */
    FrameLayout flFilterRoot;
    FrameLayout flMask;

    private TimePickerView pvTime;
    /**
     * Picker state: startTime is the pending start of a custom range and endTime its end; a
     * selected end is rejected if it falls before startTime.
     */
    private Calendar startTime, endTime;
    private TextView tvStartTime, tvEndTime;

    private QuestionSourceLabelAdapter sourceLabelAdapter;
    private QuestionDateFilterAdapter questionDateFilterAdapter;
    private QuestionDateSortFilterAdapter sortFilterAdapter;
    /**
     * The custom-range button of the date panel; it shows the chosen range as its text, or the
     * default label after a preset pick or a reset.
     */
    private TextView customDateView;
    /**
     * Callback handed to SelectQuestionTeamDialog: the create option reopens the naming dialog,
     * and adding to an existing group confirms with a toast and clears the list's check marks
     * through resetCheckStatus.
     */
    private SelectQuestionTeamDialog.SelectQuestionTeamBackListener selectQuestionTeamBackListener = new SelectQuestionTeamDialog.SelectQuestionTeamBackListener() {
        @Override
        public void createQuestionTeam() {
            createQuestionTeamDialog();
        }

        @Override
        public void addSelectQuestionTeam(int id) {
            ToastUtils.showShort("已成功加入问题组");
            viewModel.resetCheckStatus();
        }
    };

    @Override
    public void initData() {
        super.initData();
        // A deferred setQueryFilter call is replayed here by setting queryFilterField before
        // viewModel.initData runs, then the flag is cleared so it applies only once.
        if(isQueryFilter) {
            viewModel.queryFilterField.set(true);
            isQueryFilter = false;
        }
        viewModel.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_question;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public QuestionViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the application-wide
        // factory, so it survives configuration changes with the fragment.
        QuestionViewModel questionViewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(LearnerApplication.instance)).get(QuestionViewModel.class);
        return questionViewModel;
    }


    /**
     * Applies the current filter: clears the highlighted tab (-1), hides the confirm button, the
     * mask and the panel, then reloads the list from page 1 with whatever viewModel.entity now
     * holds.
     */
    private void requestFilterData() {
        viewModel.showConfirmBtn.set(false);
        viewModel.selectFilter.set(-1);
        flMask.setVisibility(View.GONE);
        flFilterRoot.setVisibility(View.GONE);
        viewModel.page.set(1);
        viewModel.loadData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When a row is recycled, its pending Glide load is cleared so the reused holder does not
        // flash the previous question's image; rows without that image view are skipped.
        binding.fragmentQuestionRc.setRecyclerListener((RecyclerView.ViewHolder holder) -> {
                ImageView imageView = holder.itemView.findViewById(R.id.fragment_question_item_iv_question);
                if (imageView != null) {
                    Glide.with(getContext()).clear(imageView);
                }}
        );
        // The panel container and the mask belong to MainActivity, so panels overlay the whole
        // screen rather than this fragment's layout.
        if (getActivity() instanceof MainActivity) {
            flFilterRoot = ((MainActivity) getActivity()).flFilterRoot;
            flMask = ((MainActivity) getActivity()).flMask;
        }

        // Tapping the mask applies the filter exactly like the confirm button instead of
        // discarding the choices.
        flMask.setOnClickListener(v -> requestFilterData());
        // Result codes from the view model: -1 ends any running load or refresh as failed; 0 ends
        // it with the no-more-data footer, or just sets that flag when neither is running; 1 ends
        // it normally and re-enables load-more so paging resumes after an earlier 0.
        viewModel.uiChangeObservable.finishRefreshing.observe(this, r -> {
            if (r == -1) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                }
            } else if (r == 0) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            } else if (r == 1) {
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                } else if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setNoMoreData(false);
            }

        });

        // Back clears every filter first, then posts a SelectActionEvent for other screens to
        // react to.
        binding.ivBack.setOnClickListener(view -> {
            setResetQueryFilter();
            RxBus.getDefault().post(new SelectActionEvent(0));
        });

        viewModel.uiChangeObservable.createQuestionTeamEvent.observe(this, r -> {
            createQuestionTeamDialog();
        });

        viewModel.uiChangeObservable.questionGroupEvent.observe(this, groupEntityList -> {
            // The group dialog receives the ids of the checked questions, the group list just
            // delivered, and the callback that handles create versus add.
            SelectQuestionTeamDialog.newInstance(viewModel.getSelectQuestionIds(),groupEntityList,selectQuestionTeamBackListener).show(QuestionFragment.this.getChildFragmentManager(), "selectQuestionTeam");
        });

        // The source panel is built only after queryCourseQuestionCount answers, so its labels
        // carry fresh per-course counts on every open.
        viewModel.uiChangeObservable.questionByCourseEvent.observe(this, questionEntityList -> {
            createSubjectFilter(questionEntityList);
        });

        // Batch deletion goes through a confirmation dialog; only the positive button calls
        // requestDelQuestion, and both buttons dismiss it.
        viewModel.uiChangeObservable.batchDelQuestionEvent.observe(this, arg -> {
            NormalDialog dialog = new NormalDialog(getContext());
            dialog.setTitle("是否确认批量删除？")
                    .setMessage("删除后，将不可恢复。")
                    .setPositive("确定")
                    .setOnClickBottomListener(new NormalDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            viewModel.requestDelQuestion();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
        });

        // Maps the tapped tab to the selectFilter index (date 0, source 1, familiarity 2, review
        // count 3, document 4) and opens its panel; the source tab only starts a request, and its
        // panel opens from questionByCourseEvent.
        viewModel.uiChangeObservable.filterEvent.observe(this, view -> {
            switch (view.getId()) {
                case R.id.tv_status_filter:
                    viewModel.selectFilter.set(4);
                    createDocFilter();
                    break;
                case R.id.tv_date_filter:
                    viewModel.selectFilter.set(0);
                    createDateFilter();
                    break;
                case R.id.tv_source_filter:
                    viewModel.selectFilter.set(1);
                    viewModel.queryCourseQuestionCount();
                    break;
                case R.id.tv_familiarity_filter:
                    viewModel.selectFilter.set(2);
                    createFamiliarityFilter();
                    break;
                case R.id.tv_review_num_filter:
                    viewModel.selectFilter.set(3);
                    createDigestionFilter();
                    break;
            }
        });
        // Receives the folder listing requested by getDocumentList; it is dropped until the
        // document panel exists, and is kept in currentCatalogDocList so it can be cached in
        // allDocItemList when the user drills into a subfolder.
        viewModel.uiChangeObservable.currentDocContentEvent.observe(this,list->{
            if(contentFilterAdapter!=null){
                currentCatalogDocList = list;
                contentFilterAdapter.setList(list);
            }
        });

        binding.fragmentFilterReset.setOnClickListener(view -> {
            setResetQueryFilter();
        });

        binding.fragmentFilterConfirm.setOnClickListener(view -> {
            requestFilterData();
        });
    }

    /**
     * Naming dialog for a new question group, prefilled with today's formatted time and capped at
     * 50 characters; a valid non-empty name creates the group and closes the dialog, otherwise a
     * toast is shown and the dialog stays open.
     */
    private void createQuestionTeamDialog() {
        SingleInputDialog singleInputDialog = new SingleInputDialog(getActivity());
        singleInputDialog.setTitle("自组问题").
                setPositive("确定")
                .setMaxLength(50)
                .setDesc("选中" + viewModel.selectQuestionIds.size() + "个问题，保存到\"首页-自组问题\"")
                .setInputText(TimeUtils.formatTodayTime())
                .setOnClickBottomListener(new SingleInputDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String groupName, boolean isValid) {
                        if (isValid && !TextUtils.isEmpty(groupName)) {
                            viewModel.requestCreateQuestionGroup(groupName);
                            singleInputDialog.dismiss();
                        } else {
                            ToastUtils.showShort("超出字数限制");
                        }
                    }

                    @Override
                    public void onNegtiveClick() {
                        singleInputDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onVisible() {
        // Applies the same status bar setup as initImmersionBar (white bar, dark icons,
        // keyboard-aware) each time the fragment becomes visible again.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    /**
     * Lets the host ask for a reload: with a view model it reloads page 1 at once; before the view
     * model exists it only sets isQueryFilter, which initData replays.
     */
    public void setQueryFilter() {
        if (viewModel != null) {
            viewModel.page.set(1);
            viewModel.loadData(true);
        } else {
            isQueryFilter = true;
        }
    }


    /**
     * Resets every filter, and does nothing if the view model is not created yet. It clears the
     * fragment-side indices, adapters and labels to their 'all' state, then asks the view model to
     * reset its own filter status and posts a ReviewBottomHiddenActionEvent. It does not reload
     * the list itself.
     */
    public void setResetQueryFilter() {
        if (viewModel != null) {
            isQueryFilter = false;
            viewModel.selectFilter.set(-1);
            flMask.setVisibility(View.GONE);
            flFilterRoot.setVisibility(View.GONE);

            // selectPaper is the same list both document adapters were built with, so clearing it
            // requires refreshing both.
            selectPaper.clear();
            if (paperFilterAdapter != null) {
                paperFilterAdapter.notifyDataSetChanged();
            }
            if (contentFilterAdapter != null) {
                contentFilterAdapter.notifyDataSetChanged();
            }

            // Each index goes back to 0 ('all') and is redrawn; changeFilterItem skips panels that
            // were never inflated, so resetting before a panel has been opened is harmless.
            selectDigestCount = 0;
            changeFilterItem(0);

            selectDigestionStatus = 0;
            changeFilterItem(1);

            selectErrorCount = 0;
            changeFilterItem(2);

            selectFamiliarityIndex = 0;
            changeFilterItem(3);

            if (sourceLabelAdapter != null) {
                sourceLabelAdapter.clearSelect();
            }
            // -1 means no course chosen; the next createSubjectFilter builds its adapter with this
            // value, so the reset takes effect there.
            selectSubjectIndex = -1;
            if (questionDateFilterAdapter != null) {
                questionDateFilterAdapter.setSelectIndex(-1);
            }
            if (sortFilterAdapter != null) {
                sortFilterAdapter.setSelectIndex(-1);
            }
            if (customDateView != null) {
                customDateView.setText("自定义");
                customDateView.setSelected(false);
            }
            // Shrinks the selected-paper list back to its one-row minimum height now that
            // selectPaper is empty.
            updatePageList();
            viewModel.resetFilterStatus();
            RxBus.getDefault().post(new ReviewBottomHiddenActionEvent(0, false));
        }
    }

    /**
     * Builds option lists for the date panel: type 0 gives the date ranges and type 1 the sort
     * orders, each with its first entry preselected; any other type returns an empty list. A row's
     * position is what the click handlers send to the server.
     */
    private List<QuestionFilterAction> createFilter(int type) {
        List<QuestionFilterAction> list = new ArrayList<>();
        if (type == 0) {
            QuestionFilterAction filterAction1 = new QuestionFilterAction("全部", 0);
            filterAction1.setSelect(true);
            list.add(filterAction1);
            list.add(new QuestionFilterAction("7日内", 1));
            list.add(new QuestionFilterAction("近半月", 2));
            list.add(new QuestionFilterAction("近一月", 3));
        } else if (type == 1) {
            QuestionFilterAction filterAction1 = new QuestionFilterAction("录入时间由近及远", 0);
            filterAction1.setSelect(true);
            list.add(filterAction1);
            list.add(new QuestionFilterAction("录入时间由远及近", 1));
            list.add(new QuestionFilterAction("错误次数由多及少", 2));
        }
        return list;
    }

    /**
     * Date and sort panel, inflated once and then reused, so its adapters keep their selections
     * between openings.
     */
    private View createDateFilterLayout;

    private void createDateFilter() {
        // All setup happens only on first open; later opens skip straight to showing the cached
        // view.
        if (createDateFilterLayout == null) {
            createDateFilterLayout = getLayoutInflater().inflate(R.layout.filter_question_date_layout, null, false);
            RecyclerView inputRecycler = createDateFilterLayout.findViewById(R.id.input_recycler);
            inputRecycler.addItemDecoration(new SpacingDecoration(DividerLine.dip2px(getActivity(), 6), DividerLine.dip2px(getActivity(), 10), false));
            inputRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            questionDateFilterAdapter = new QuestionDateFilterAdapter(createFilter(0));
            inputRecycler.setAdapter(questionDateFilterAdapter);
            questionDateFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    customDateView.setSelected(false);
                    customDateView.setText("自定义");
                    // Preset ranges send their position as search_date, e.g. the third entry
                    // (position 2) sends "2" and the first ('all') sends null. A preset also
                    // clears any custom start and end dates, since the two kinds of range are
                    // exclusive.
                    viewModel.entity.setSearch_date(position > 0 ? String.valueOf(position) : null);
                    viewModel.entity.setStart_date(null);
                    viewModel.entity.setEnd_date(null);
                    questionDateFilterAdapter.setSelectIndex(position);
                    viewModel.showConfirmBtn.set(viewModel.existFilterData());
                }
            });

            customDateView = createDateFilterLayout.findViewById(R.id.tvCustom);
            // Choosing a custom range deselects every preset and clears search_date, then opens
            // the picker; start_date and end_date are written only once the picker finishes both
            // steps.
            customDateView.setOnClickListener(view -> {
                questionDateFilterAdapter.setSelectIndex(-1);
                customDateView.setSelected(true);
                viewModel.entity.setSearch_date(null);
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
                initTimePicker();
            });
            RecyclerView recyclerView = createDateFilterLayout.findViewById(R.id.show_sort_recycler);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(new SpacingDecoration(DividerLine.dip2px(getActivity(), 10), DividerLine.dip2px(getActivity(), 10), false));
            sortFilterAdapter = new QuestionDateSortFilterAdapter(createFilter(1));
            sortFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    sortFilterAdapter.setSelectIndex(position);
                    // Sort order is sent one-based: the first entry sends "1" and the third
                    // (position 2) sends "3".
                    viewModel.entity.setOrder_type(String.valueOf(position + 1));
                    viewModel.showConfirmBtn.set(viewModel.existFilterData());
                }
            });
            recyclerView.setAdapter(sortFilterAdapter);
        }
        showFilterMask();
        // Only swaps when another panel (or none) is showing; removeAllViews detaches the previous
        // panel, which stays cached in its own field for its next opening.
        if (flFilterRoot.getChildAt(0) != createDateFilterLayout) {
            flFilterRoot.removeAllViews();
            flFilterRoot.addView(createDateFilterLayout);
        }
    }

    /**
     * Recomputing the confirm button on open lets a panel show it immediately when choices from an
     * earlier opening are still in the entity.
     */
    private void showFilterMask() {
        flFilterRoot.setVisibility(View.VISIBLE);
        flMask.setVisibility(View.VISIBLE);
        viewModel.showConfirmBtn.set(viewModel.existFilterData());
    }

    /**
     * Tracks the two-step picker: true while choosing the start date, false while choosing the end
     * date.
     */
    private boolean selectFirstTime = true;

    /**
     * Builds the picker once, limited to the range from the parsed start date below up to now,
     * then on every call resets it to the start step: wheel set to startTime, start label
     * highlighted and the button text restored.
     */
    private void initTimePicker() {
        selectFirstTime = true;
        Calendar selectedDate = Calendar.getInstance();
        // Lower bound of the selectable range; the upper bound is the current time.
        selectedDate.setTime(TimeUtils.parse("2018-01-01", "yyyy-MM-dd"));
        if (pvTime == null) {
            startTime = Calendar.getInstance();
            endTime = Calendar.getInstance();
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A new Calendar per selection keeps startTime and endTime from sharing one
                    // object.
                    Calendar currentCalender = Calendar.getInstance();
                    currentCalender.setTime(date);
                    // First confirmation only stores the start and updates its label; nothing is
                    // written to the entity yet.
                    if (selectFirstTime) {
                        selectFirstTime = false;
                        tvStartTime.setText("开始时间\n" + TimeUtils.format_Time_str2(date));
                        startTime = currentCalender;
                    } else {
                        // An end earlier than the start is refused with a toast; selectFirstTime
                        // stays false, so the picker remains on the end step and the next press
                        // tries the end again.
                        if (startTime.getTimeInMillis() > date.getTime()) {
                            ToastUtils.showLong("开始时间不能大于结束时间");
                            return;
                        } else {
                            tvEndTime.setText("结束时间\n" + TimeUtils.format_Time_str2(date));
                            endTime = currentCalender;
                            // Both dates are written only after a valid pair exists; the custom
                            // button then shows them as "start-end" and the picker closes.
                            viewModel.entity.setStart_date(TimeUtils.format_Time_date(startTime.getTime()));
                            viewModel.entity.setEnd_date(TimeUtils.format_Time_date(endTime.getTime()));
                            customDateView.setText(viewModel.entity.getStart_date() + "-" + viewModel.entity.getEnd_date());
                            viewModel.showConfirmBtn.set(viewModel.existFilterData());
                            pvTime.dismiss();
                        }

                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_question_sort_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // Runs while the picker is being built, after startTime and endTime
                            // were set to now, so both labels first show today's date.
                            final TextView tvNext = v.findViewById(R.id.iv_next);
                            tvStartTime = v.findViewById(R.id.tv_start_time);
                            tvStartTime.setText("开始时间\n" + TimeUtils.format_Time_str2(startTime.getTime()));
                            tvStartTime.setSelected(true);
                            tvEndTime = v.findViewById(R.id.tv_end_time);
                            tvEndTime.setText("结束时间\n" + TimeUtils.format_Time_str2(endTime.getTime()));
                            tvEndTime.setSelected(false);
                            tvNext.setText("下一步");
                            v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel closes the picker without writing any dates to the
                                    // entity.
                                    pvTime.dismiss();
                                }
                            });
                            v.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The labels follow the state after returnData runs.
                                    // returnData calls onTimeSelect, which flips selectFirstTime,
                                    // so the first press highlights the end field and shows "完成".
                                    pvTime.returnData();
                                    // When a valid end is chosen the picker has already been
                                    // dismissed here; the label changes land on the hidden view
                                    // and are reset by the next initTimePicker call.
                                    if (selectFirstTime) {
                                        tvNext.setText("下一步");
                                        tvStartTime.setSelected(true);
                                        tvEndTime.setSelected(false);
                                    } else {
                                        tvStartTime.setSelected(false);
                                        tvEndTime.setSelected(true);
                                        tvNext.setText("完成");
                                    }
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isDialog(true)
                    .setItemVisibleCount(5)
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(2.0f)
                    .setTextColorCenter(0xFF000000)
                    .setTextColorOut(0xFF7D7D7D)
                    .setRangDate(selectedDate, Calendar.getInstance())
                    .isAlphaGradient(true)
                    .build();
        }
        // The picker is reused across openings, so its wheel, highlight and button text are reset
        // on every call rather than only at build time.
        pvTime.setDate(startTime);
        tvStartTime.setSelected(true);
        tvEndTime.setSelected(false);
        ((TextView) pvTime.getDialogContainerLayout().findViewById(R.id.iv_next)).setText("下一步");

        // getDialog is used because the picker is built with isDialog(true); the container is
        // stretched to full width and the window anchored to the bottom with its own animation and
        // dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            mDialog.show();
        }
    }

    /**
     * Index of the chosen course label, -1 for 'all'; it is handed to each newly built label
     * adapter so the highlight survives reopening.
     */
    private int selectSubjectIndex = -1;
    private View createSubjectView;

    /**
     * Unlike the other panels, the label adapter is rebuilt on every open from the fresh course
     * counts, while the inflated view itself is reused.
     */
    private void createSubjectFilter(List<QueryCourseQuestionCountEntity> entityList) {
        if (createSubjectView == null) {
            createSubjectView = getLayoutInflater().inflate(R.layout.filter_question_source_layout, null, false);
        }

        AutoWrapLableView autoWrapLableView = createSubjectView.findViewById(R.id.labelSku);
        sourceLabelAdapter = new QuestionSourceLabelAdapter(entityList, getActivity(), selectSubjectIndex);
        autoWrapLableView.setAdapter(sourceLabelAdapter);
        sourceLabelAdapter.setOnItemClickListener(new QuestionSourceLabelAdapter.OnItemClickListener() {
            @Override
            public void onClicked(View view, int position, QueryCourseQuestionCountEntity entity) {
                // Choosing a course stores its position for re-highlighting, sends its course_id,
                // and turns off the 'all' label.
                selectSubjectIndex = position;
                createSubjectView.findViewById(R.id.tvAll).setSelected(selectSubjectIndex == -1);
                viewModel.entity.setCourse_id(String.valueOf(entity.getCourse_id()));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createSubjectView.findViewById(R.id.tvAll).setSelected(selectSubjectIndex == -1);
        // 'All' clears the label adapter's selection and sends no course_id, so the request is not
        // limited to one course.
        createSubjectView.findViewById(R.id.tvAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceLabelAdapter.clearSelect();
                selectSubjectIndex = -1;
                viewModel.entity.setCourse_id(null);
                createSubjectView.findViewById(R.id.tvAll).setSelected(selectSubjectIndex == -1);
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        showFilterMask();
        if (flFilterRoot.getChildAt(0) != createSubjectView) {
            flFilterRoot.removeAllViews();
            flFilterRoot.addView(createSubjectView);
        }
    }

    /**
     * Selected familiarity button, 0 for 'all' through 3; its value is also what is sent as
     * familiarity.
     */
    private int selectFamiliarityIndex = 0;
    private View createFamiliarityView;

    /**
     * Shows the familiarity panel; listeners are set again on each open, replacing the earlier
     * ones. Unlike the review-count and error-count rows, 'all' here sends "0" rather than null.
     */
    private void createFamiliarityFilter() {
        if (createFamiliarityView == null) {
            createFamiliarityView = getLayoutInflater().inflate(R.layout.filter_question_familiarity_layout, null, false);
        }

        // Redraws from the stored index before showing, e.g. after a reset done while the panel
        // was hidden.
        changeFilterItem(3);
        createFamiliarityView.findViewById(R.id.tvAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFamiliarityIndex = 0;
                changeFilterItem(3);
                viewModel.entity.setFamiliarity("0");
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });
        createFamiliarityView.findViewById(R.id.tvStrangeness).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFamiliarityIndex = 1;
                changeFilterItem(3);
                viewModel.entity.setFamiliarity("1");
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });
        createFamiliarityView.findViewById(R.id.tvKnowing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFamiliarityIndex = 2;
                changeFilterItem(3);
                viewModel.entity.setFamiliarity("2");
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createFamiliarityView.findViewById(R.id.tvSkilled).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFamiliarityIndex = 3;
                changeFilterItem(3);
                viewModel.entity.setFamiliarity("3");
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        showFilterMask();
        if (flFilterRoot.getChildAt(0) != createFamiliarityView) {
            flFilterRoot.removeAllViews();
            flFilterRoot.addView(createFamiliarityView);
        }
    }

    /**
     * Redraws one row of buttons from its stored index: types 0, 1 and 2 are the review-count,
     * status and error-count rows of the digestion panel, type 3 the familiarity row. Exactly one
     * button per row is selected for an in-range index, and a row whose panel is not inflated is
     * skipped.
     */
    private void changeFilterItem(int type) {
        if (type == 0) {
            if (createDigestionView != null) {
                createDigestionView.findViewById(R.id.tvDigestionAll).setSelected(selectDigestCount == 0);
                createDigestionView.findViewById(R.id.tvDigestionThree).setSelected(selectDigestCount == 1);
                createDigestionView.findViewById(R.id.tvDigestionSix).setSelected(selectDigestCount == 2);
                createDigestionView.findViewById(R.id.tvDigestioneighteen).setSelected(selectDigestCount == 3);
            }
        } else if (type == 1) {
            if (createDigestionView != null) {
                createDigestionView.findViewById(R.id.tvDigestionStatusAll).setSelected(selectDigestionStatus == 0);
                createDigestionView.findViewById(R.id.tvInDigestion).setSelected(selectDigestionStatus == 1);
                createDigestionView.findViewById(R.id.tvOutDigestion).setSelected(selectDigestionStatus == 2);
            }
        } else if (type == 2) {
            if (createDigestionView != null) {
                createDigestionView.findViewById(R.id.tvErrorCountAll).setSelected(selectErrorCount == 0);
                createDigestionView.findViewById(R.id.tvErrorOne).setSelected(selectErrorCount == 1);
                createDigestionView.findViewById(R.id.tvErrorTwo).setSelected(selectErrorCount == 2);
                createDigestionView.findViewById(R.id.tvErrorMore).setSelected(selectErrorCount == 3);
            }
        } else if (type == 3) {
            if (createFamiliarityView != null) {
                createFamiliarityView.findViewById(R.id.tvAll).setSelected(selectFamiliarityIndex == 0);
                createFamiliarityView.findViewById(R.id.tvStrangeness).setSelected(selectFamiliarityIndex == 1);
                createFamiliarityView.findViewById(R.id.tvKnowing).setSelected(selectFamiliarityIndex == 2);
                createFamiliarityView.findViewById(R.id.tvSkilled).setSelected(selectFamiliarityIndex == 3);
            }
        }
    }

    /**
     * The digestion panel holds three independent rows; each index records that row's selected
     * button, 0 being 'all'.
     */
    private View createDigestionView;
    private int selectDigestCount;
    private int selectDigestionStatus;
    private int selectErrorCount;

    /**
     * Shows the digestion panel. Each row is redrawn before its listeners are set, and each tap
     * updates only its own row's field in the entity, so the three choices combine.
     */
    private void createDigestionFilter() {
        if (createDigestionView == null) {
            createDigestionView = getLayoutInflater().inflate(R.layout.filter_question_digestion_layout, null, false);
        }

        changeFilterItem(0);
        createDigestionView.findViewById(R.id.tvDigestionAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestCount = 0;
                changeFilterItem(0);
                // 'All' sends no review-count filter; the other buttons send "3", "6" and "18".
                viewModel.entity.setReview_count_type(null);
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createDigestionView.findViewById(R.id.tvDigestionThree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestCount = 1;
                changeFilterItem(0);
                viewModel.entity.setReview_count_type(String.valueOf(3));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });
        createDigestionView.findViewById(R.id.tvDigestionSix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestCount = 2;
                changeFilterItem(0);
                viewModel.entity.setReview_count_type(String.valueOf(6));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });
        createDigestionView.findViewById(R.id.tvDigestioneighteen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestCount = 3;
                changeFilterItem(0);
                viewModel.entity.setReview_count_type(String.valueOf(18));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        changeFilterItem(1);
        createDigestionView.findViewById(R.id.tvDigestionStatusAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestionStatus = 0;
                changeFilterItem(1);
                // Status 'all' sends "0" instead of null, while the other two buttons send "1" and
                // "2".
                viewModel.entity.setStatus(String.valueOf(0));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createDigestionView.findViewById(R.id.tvInDigestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestionStatus = 1;
                changeFilterItem(1);
                viewModel.entity.setStatus(String.valueOf(1));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createDigestionView.findViewById(R.id.tvOutDigestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDigestionStatus = 2;
                changeFilterItem(1);
                viewModel.entity.setStatus(String.valueOf(2));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        changeFilterItem(2);
        createDigestionView.findViewById(R.id.tvErrorCountAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectErrorCount = 0;
                changeFilterItem(2);
                // Error-count 'all' sends null; the other buttons send "1", "2" and "3".
                viewModel.entity.setError_count_type(null);
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createDigestionView.findViewById(R.id.tvErrorOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectErrorCount = 1;
                changeFilterItem(2);
                viewModel.entity.setError_count_type(String.valueOf(1));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createDigestionView.findViewById(R.id.tvErrorTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectErrorCount = 2;
                changeFilterItem(2);
                viewModel.entity.setError_count_type(String.valueOf(2));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        createDigestionView.findViewById(R.id.tvErrorMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectErrorCount = 3;
                changeFilterItem(2);
                viewModel.entity.setError_count_type(String.valueOf(3));
                viewModel.showConfirmBtn.set(viewModel.existFilterData());
            }
        });

        showFilterMask();
        if (flFilterRoot.getChildAt(0) != createDigestionView) {
            flFilterRoot.removeAllViews();
            flFilterRoot.addView(createDigestionView);
        }
    }

    /**
     * Papers currently chosen. Both the paper-list adapter and the folder-content adapter were
     * built with this same list, so every change needs both notified and changeSelectPaper to
     * rebuild the request field.
     */
    private List<GetDocumentListResponseEntity.DirBean> selectPaper = new ArrayList<>();

    private QuestionDocPaperFilterAdapter paperFilterAdapter;
    private QuestionDocContentFilterAdapter contentFilterAdapter;
    private View createDocFilterView;
    private QuestionDocCatalogFilterAdapter docCatalogFilterAdapter;
    /**
     * Breadcrumb of folders from the root (id 0) down to the folder being shown; its last entry is
     * the current folder.
     */
    private List<DocNavigationEntity> navigationListName = new ArrayList<>();
    /**
     * Listing of the folder currently shown, kept so it can be cached when the user opens a
     * subfolder.
     */
    private List<GetDocumentListResponseEntity.DirBean> currentCatalogDocList = new ArrayList<>();
    /**
     * Cached listings of folders left on the way down, keyed by folder id, so a breadcrumb tap
     * restores them without another request.
     */
    private HashMap<Integer, List<GetDocumentListResponseEntity.DirBean>> allDocItemList = new HashMap<>();

    /**
     * Joins the chosen papers' ids into one comma-separated value, e.g. ids 12 and 7 give "12,7";
     * with nothing chosen it sends an empty string rather than null.
     */
    private void changeSelectPaper() {
        stringBuilder.setLength(0);
        for (GetDocumentListResponseEntity.DirBean dirBean : selectPaper) {
            stringBuilder.append(dirBean.getTest_paper_id()).append(",");
        }
        if (stringBuilder.length() > 0) {
            // Drops the trailing comma left by the loop.
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        viewModel.entity.setTest_paper_id(stringBuilder.toString());
        viewModel.showConfirmBtn.set(viewModel.existFilterData());
    }

    private RecyclerView rvPageList;

    /**
     * Sizes the chosen-paper list at 23dp per row, with at least one and at most five rows: 0
     * papers gives 23dp, 3 give 69dp, and 8 are capped at 115dp with the rest scrolling.
     */
    private void updatePageList() {
        if (rvPageList != null) {
            rvPageList.getLayoutParams().height = DensityUtil.dip2px(getContext(), 23) * Math.min(selectPaper.size() == 0 ? 1 : selectPaper.size(), 5);
        }
    }

    /**
     * Document panel: a list of chosen papers, a breadcrumb and the current folder's contents. It
     * is built once and the root listing requested once; later opens only resize the chosen-paper
     * list and reshow the cached view.
     */
    private void createDocFilter() {
        if (createDocFilterView == null) {
            createDocFilterView = getLayoutInflater().inflate(R.layout.filter_question_doc_layout, null, false);
            rvPageList = createDocFilterView.findViewById(R.id.rv_paper_list);
            rvPageList.setLayoutManager(new LinearLayoutManager(getContext()));
            paperFilterAdapter = new QuestionDocPaperFilterAdapter(selectPaper);
            rvPageList.setAdapter(paperFilterAdapter);
            paperFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping a chosen paper removes it; the content adapter is refreshed too
                    // because it reads the same list.
                    selectPaper.remove(position);
                    paperFilterAdapter.notifyDataSetChanged();
                    contentFilterAdapter.notifyDataSetChanged();
                    changeSelectPaper();
                    updatePageList();
                }
            });
            RecyclerView catalogView = createDocFilterView.findViewById(R.id.fragment_document_main_rc_tag);
            catalogView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The breadcrumb starts with the root entry, whose id 0 is also the id requested for
            // the root listing.
            navigationListName.add(new DocNavigationEntity(0, "文档"));
            docCatalogFilterAdapter = new QuestionDocCatalogFilterAdapter(navigationListName);
            catalogView.setAdapter(docCatalogFilterAdapter);
            docCatalogFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    //再次点击相同的item，不做操作  且点击的是当前操作的docList
                    if (position < docCatalogFilterAdapter.getData().size() - 1) {
                        // Tapping an earlier breadcrumb pops back to it: cached listings of that
                        // folder and every deeper one are removed, and the tapped folder's listing
                        // becomes the current one. E.g. with root, A, B and a tap on root, entries
                        // for root, A and B are removed and root's cached listing is shown.
                        // Tapping the last crumb does nothing.
                        for (int i = position; i < navigationListName.size(); i++) {
                            //从map中删除文件夹移动
                            List<GetDocumentListResponseEntity.DirBean> temp = allDocItemList.remove(navigationListName.get(i).getId());
                            //如果点击的是最终移动位置，则删除并更新适配器
                            if (i == position) {
                                // The view model's current folder follows the breadcrumb so the
                                // next drill-down caches under the right key.
                                viewModel.currentId = navigationListName.get(i).getId();
                                contentFilterAdapter.setCurrentId(viewModel.currentId);
                                currentCatalogDocList = temp;
                                contentFilterAdapter.setList(currentCatalogDocList);
                            }
                        }
                        // Keeps only the crumbs up to the tapped one, e.g. position 0 leaves just
                        // the root, and hands the adapter a new list.
                        List<DocNavigationEntity> newList = new ArrayList<>();
                        for (int i = 0; i < position + 1; i++) {
                            newList.add(navigationListName.get(i));
                        }
                        navigationListName = newList;
                        docCatalogFilterAdapter.setList(navigationListName);
                    }
                }
            });
            RecyclerView recyclerView = createDocFilterView.findViewById(R.id.fragment_document_rc);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            contentFilterAdapter = new QuestionDocContentFilterAdapter(selectPaper);
            recyclerView.setAdapter(contentFilterAdapter);
            contentFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Entries of type 1 are folders and open on a row tap; papers are chosen
                    // through the action listener below instead.
                    if (contentFilterAdapter.getData().get(position).getType() == 1) {
                        //把之前的文档列表缓存起来，放入map中
                        allDocItemList.put(viewModel.currentId, currentCatalogDocList);
                        //移动到下一层文档库列表
                        GetDocumentListResponseEntity.DirBean dirBean = contentFilterAdapter.getData().get(position);
                        // Opening a folder pushes it onto the breadcrumb after caching the current
                        // listing under the current folder id.
                        navigationListName.add(new DocNavigationEntity(dirBean.getArchive_id(), dirBean.getArchive_name()));
                        docCatalogFilterAdapter.setList(navigationListName);
                        // The archive id and folder type are passed to the adapter only when
                        // leaving the root, so deeper levels keep those of the top-level folder.
                        if (viewModel.currentId == 0) {
                            contentFilterAdapter.setCurrentId(dirBean.getArchive_id());
                            contentFilterAdapter.setFolderType(dirBean.getIs_custom());
                        }
                        // The listing is requested here and arrives through
                        // currentDocContentEvent; until then the list is shown empty.
                        viewModel.getDocumentList(dirBean.getArchive_id());
                        //清空docList
                        contentFilterAdapter.setList(null);
                    }
                }
            });
            // The action on a paper row toggles it: a bean reporting itself as selected is removed
            // from selectPaper by matching test paper id, otherwise it is added, after which both
            // lists, the request field and the list height are refreshed.
            contentFilterAdapter.setOnActionClickListener(new QuestionDocContentFilterAdapter.OnActionClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position2) {
                    GetDocumentListResponseEntity.DirBean dirBean = contentFilterAdapter.getData().get(position2);
                    if (dirBean.isSelectFilter()) {
                        for (GetDocumentListResponseEntity.DirBean dir : selectPaper) {
                            if (dir.getTest_paper_id() == dirBean.getTest_paper_id()) {
                                // The loop breaks right after removing, since continuing a
                                // for-each over a list just modified would throw a
                                // ConcurrentModificationException; only the first matching id is
                                // removed.
                                selectPaper.remove(dir);
                                break;
                            }
                        }
                    }else{
                        selectPaper.add(dirBean);
                    }
                    paperFilterAdapter.notifyDataSetChanged();
                    contentFilterAdapter.notifyDataSetChanged();
                    changeSelectPaper();
                    updatePageList();
                }
            });
            // The root listing is fetched only here, when the panel is first built.
            viewModel.getDocumentList(0);
        }
        // Resizing before showing keeps the list height in step with selectPaper, e.g. after a
        // reset emptied it while the panel was hidden.
        updatePageList();
        showFilterMask();
        if (flFilterRoot.getChildAt(0) != createDocFilterView) {
            flFilterRoot.removeAllViews();
            // The panel fills the screen height minus 140dp and the status bar, so it fits below
            // the filter tabs instead of wrapping its content.
            int height = getResources().getDisplayMetrics().heightPixels - DensityUtil.dip2px(getContext(), 140) - DensityUtil.getStatusBarHeight(getContext());
            flFilterRoot.addView(createDocFilterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }


    /**
     * Buffer reused by changeSelectPaper, which clears it before every rebuild.
     */
    private StringBuilder stringBuilder = new StringBuilder();

}
