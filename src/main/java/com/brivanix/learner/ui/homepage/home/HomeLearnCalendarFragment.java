/*
 * Displays a study calendar with a month view, previous/next month navigation and a year-month
 * picker, and asks the view model for data about the chosen day. On start it requests day data and
 * calendar marks, then today's data and study record, using the current time formatted by
 * TimeUtils. After that the calendar widget drives the requests. Selecting a day requests that
 * day's record and data as an unpadded "year-month-day" string. Changing month passes the first of
 * that month to updateTime. Marks that arrive through uc.updateCalendar are handed to the widget
 * as scheme dates. The uc events for previous, next and select only move the calendar or open the
 * picker.
 */
package com.brivanix.learner.ui.homepage.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHomeLearnCalendarBinding;
import com.brivanix.learner.utils.TimeUtils;

import java.util.Date;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 学习日历
 */
public class HomeLearnCalendarFragment extends BaseFragment<FragmentHomeLearnCalendarBinding, HomeLearnCalendarViewModel> {
    /**
     * Assigned in initData and dereferenced by the listeners and observers set up in
     * initViewObservable, so initData must have run before that.
     */
    private CalendarView mCalendarView;
    /**
     * Built on the first year-month selection and reused for every later one.
     */
    private TimePickerView pvTime;

    @Override
    public HomeLearnCalendarViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(HomeLearnCalendarViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Colours the status bar, switches it to dark icons and pads the content so it does not
        // sit under the bar.
        ImmersionBar.with(this).statusBarColor(R.color.color_8187ff).statusBarDarkFont(true).fitsSystemWindows(true).init();
        binding.header.headerTvTitle.setText("学习日历");
        mCalendarView = binding.calendarView;
        //设置周一为第一天
        mCalendarView.setWeekStarWithMon();
        // Expands the layout so the whole month shows instead of a single week.
        binding.calendarLayout.expand();
        viewModel.requestDayDate(true);
        viewModel.requestStudyCalendar();
        // Today's date, formatted once per call, is sent to both requests, so the day panel starts
        // on today.
        viewModel.requestToDayData(TimeUtils.format_Time(System.currentTimeMillis()));
        viewModel.requestStudyRecord(TimeUtils.format_Time(System.currentTimeMillis()));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        //前一个月
        viewModel.uc.preMonthClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only moves the widget. The month-change listener below then passes the new month
                // to the view model.
                mCalendarView.scrollToPre();
            }
        });
        //后一个月
        viewModel.uc.nextMonthClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                mCalendarView.scrollToNext();
            }
        });
        //选择年月
        viewModel.uc.selectEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                initTimePicker();
            }
        });

        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month is used directly as a day-of-month date string without zero padding;
                // month 3 gives "...-3-1", the first day of that month.
                viewModel.updateTime(TimeUtils.parse(String.format("%d-%d-%d", year, month, 1), "yyyy-MM-dd"));
            }
        });
        //日历点击
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // isClick is not checked, so every selection the widget reports triggers both
                // requests with the same unpadded date string.
                viewModel.requestStudyRecord(String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                viewModel.requestToDayData(String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
            }
        });

        viewModel.uc.updateCalendar.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(@Nullable Map<String, Calendar> stringCalendarMap) {
                // Hands the map of marked days to the widget, which draws them on the matching
                // dates.
                mCalendarView.addSchemeDate(stringCalendarMap);

            }
        });
    }


    private void initTimePicker() {

        // Building only once keeps the custom layout and its click handlers from being set up
        // again on every open.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(java.util.Calendar.YEAR);
                    // java.util.Calendar counts months from 0, and the widget counts from 1; a
                    // MONTH value of 0 becomes 1.
                    int month = calendar.get(java.util.Calendar.MONTH) + 1;
                    int day = calendar.get(java.util.Calendar.DATE);
                    mCalendarView.scrollToCalendar(year, month, day);

                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {

                            // The clear icon and the day label are hidden because only the year
                            // and month wheels are shown.
                            v.findViewById(R.id.iv_clear).setVisibility(View.GONE);
                            v.findViewById(R.id.tvDay).setVisibility(View.GONE);
                            v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel dismisses without returnData, so onTimeSelect is not
                                    // called and the calendar does not move.
                                    pvTime.dismiss();
                                }
                            });
                            v.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the wheels' current value to onTimeSelect,
                                    // which scrolls the calendar, before the picker closes.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isDialog(true)
                    .setItemVisibleCount(7)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)

                    .isAlphaGradient(true)

                    .build();
        }

        // Each time the picker opens it is preset to viewModel.nowTime, not to its last picked
        // value.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(viewModel.nowTime);

        pvTime.setDate(calendar);
        // The picker is shown only when getDialog returns a dialog, as it does in the dialog mode
        // set above; otherwise the tap has no visible effect.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The content is stretched to full width with no side margins and pinned to the bottom
            // of the dialog.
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
                // Dims what lies behind the picker to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
            mDialog.show();
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_learn_calendar;
    }
}
