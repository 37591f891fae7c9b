/*
 * Lets the user set how many questions to do, review and answer each day, and keeps one reminder
 * plan per review slot. Each plan has a daily time and an on/off switch tied to a device calendar
 * event. On start the screen fetches the counts from the server when any saved count is zero, and
 * otherwise shows the plans already stored for the user. Count changes from the server or from the
 * task dialog all pass through saveTaskAlert, which saves them locally, grows or shrinks the
 * stored plan list to match the review count, and posts the counts to the server. Row taps arrive
 * as events from PlanViewModel: the switch adds or deletes a calendar event, and the time wheel
 * rewrites the plan's time and moves its event when the switch is on. Every calendar action goes
 * through actionCalendar, which requests read and write calendar permission and dispatches only in
 * the granted callback.
 */
package com.brivanix.learner.ui.profile.plan;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPlanBinding;
import com.brivanix.learner.entity.TaskInfoResponse;
import com.brivanix.learner.entity.sugar.PlanBean;
import com.brivanix.learner.entity.sugar.PlanManager;
import com.brivanix.learner.utils.TimeUtils;
import com.brivanix.learner.utils.calendar.CalendarEvent;
import com.brivanix.learner.utils.calendar.CalendarProviderManager;
import com.brivanix.learner.weiget.dialog.SetTaskDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PlanFragment extends BaseFragment<FragmentPlanBinding, PlanViewModel> {
    /**
     * Built lazily on the first time tap and reused for every later row, so its listener reads the
     * row from currentItemViewModel instead of capturing one.
     */
    private TimePickerView pvTime;
    /**
     * Row whose time is being edited; reassigned on every picker open so the shared picker writes
     * to the row tapped last.
     */
    private PlanItemViewModel currentItemViewModel;

    /**
     * Working copies of the three saved counts. saveTaskAlert compares incoming values against
     * these to decide what changed, so they must stay in step with what the view model has saved.
     */
    public int taskCount,reviewCount,answerCount;

    @Override
    public PlanViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(PlanViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.color_8187ff).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // The view model getters turn a negative stored value into 0, so 0 here means the count
        // was never set.
        taskCount = viewModel.getTaskCount();
        reviewCount = viewModel.getReviewCount();
        answerCount = viewModel.getAnswerCount();
        binding.header.headerTvTitle.setText("任务设置");
        // Any count of 0 sends the screen to the server. The reply comes back through
        // taskInfoEvent into saveTaskAlert, which also builds the plan list; otherwise only the
        // locally stored plans are shown.
        if (taskCount == 0 || reviewCount == 0 || answerCount == 0) {//没有设置数据，走网络
            viewModel.queryTaskInfo();
        } else {//有设置数据
            queryPlanTask();
        }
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

        binding.ivBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTaskDialog();
            }
        });

        // Fired by a row's time click; opens the shared picker for that row.
        viewModel.uiChangeObservable.selectTimeEvent.observe(this, new Observer<PlanItemViewModel>() {
            @Override
            public void onChanged(PlanItemViewModel planItemViewModel) {
                initTimePicker(planItemViewModel);
            }
        });

        // Server counts take the same path as dialog edits. Any server value that differs from the
        // local 0 is saved, and the counts are posted back to the server.
        viewModel.uiChangeObservable.taskInfoEvent.observe(this, new Observer<TaskInfoResponse.DataBean>() {
            @Override
            public void onChanged(TaskInfoResponse.DataBean dataBean) {
                saveTaskAlert(dataBean.getQuestion_count()
                        ,dataBean.getReview_count()
                        ,dataBean.getSolve_count());
            }
        });

        // The row has already flipped isNotify before posting, so true means the user just turned
        // the reminder on.
        viewModel.uiChangeObservable.switchTaskEvent.observe(this, new Observer<PlanBean>() {
            @Override
            public void onChanged(PlanBean planBean) {
                if (planBean.isNotify()) {//添加
                    actionCalendar(1,planBean);
                } else {//删除
                    actionCalendar(3,planBean);
                }

                // Persists the new switch state; when an event is added, addCalendarEvent stores
                // its id on the bean and updates it again.
                planBean.update();
            }
        });
    }

    /**
     * action：1 添加，2 查询，3 删除，4 更新
     */
    private void actionCalendar(int action,PlanBean planBean) {
        // Both permissions are asked for together. The action runs only in onGranted, and a denial
        // does nothing to the calendar beyond the library's default handling.
        XXPermissions.with(PlanFragment.this)
                .permission(Manifest.permission.READ_CALENDAR)
                .permission(Manifest.permission.WRITE_CALENDAR)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        switch (action) {
                            case 1:
                                addCalendarEvent(planBean);
                                break;
                            case 2:
                                queryCalendarEvent();
                                break;
                            case 3:
                                delCalendarEvent(planBean);
                                break;
                            case 4:
                                updateCalendarEvent(planBean);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

    private void addCalendarEvent(PlanBean planBean) {
        // The start time comes from the plan's HH:mm text via TimeUtils.dateDiff. The event lasts
        // 5*60*1000 = 300000 ms, five minutes, and the RRULE FREQ=DAILY;INTERVAL=1 repeats it
        // every day.
        long triggerAtTime = TimeUtils.dateDiff(planBean.getNotifyTime());
        CalendarEvent calendarEvent = new CalendarEvent("进步本提醒您", "已到您学习的时间了", "请到进步本APP进行学习"
                , triggerAtTime, triggerAtTime+5*60*1000, 5, "FREQ=DAILY;INTERVAL=1");
        // A result of 0 or more is the new event id, kept on the bean so later updates and deletes
        // can find it. -1 and -2 get separate messages, and any other negative value shows
        // nothing.
        long result = CalendarProviderManager.addCalendarEvent(getActivity(), calendarEvent);
        if (result >= 0) {
            planBean.setEventId(result);
            planBean.update();
            Toast.makeText(getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
        } else if (result == -1) {
            Toast.makeText(getActivity(), "设置失败", Toast.LENGTH_SHORT).show();
        } else if (result == -2) {
            Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void delCalendarEvent(PlanBean planBean) {
        // The account's events are listed first to tell a failed query (null) from an empty
        // calendar; with no events, nothing is deleted.
        long accountId = CalendarProviderManager.obtainCalendarAccountID(getContext());
        List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(getContext(), accountId);
        if (calendarEvents != null) {
            if (calendarEvents.size() > 0) {
                if (planBean == null) {//删除全部
                    for (CalendarEvent item : calendarEvents) {
                        CalendarProviderManager.deleteCalendarEvent(getContext(), item.getId());
                    }
                } else {
                    // Deletes by the id saved in addCalendarEvent, not by matching against the
                    // queried list.
                    CalendarProviderManager.deleteCalendarEvent(getContext(), planBean.getEventId());
                }

            }
        } else {
            Toast.makeText(getContext(), "查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateCalendarEvent(PlanBean planBean) {
        long accountId = CalendarProviderManager.obtainCalendarAccountID(getContext());
        List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(getContext(), accountId);
        if (calendarEvents != null) {
            // An empty account means there is no event to move, so the update is skipped with a
            // message.
            if (calendarEvents.size() == 0) {
                Toast.makeText(getContext(), "没有事件可以更新", Toast.LENGTH_SHORT).show();
            } else {
                long triggerAtTime = TimeUtils.dateDiff(planBean.getNotifyTime());
                // Moves the stored event to the new time. The end is the start plus 30*1000 ms,
                // thirty seconds, which differs from the five-minute span set on add.
                CalendarProviderManager.updateCalendarEventTime(getContext(), planBean.getEventId(), triggerAtTime, triggerAtTime+30*1000);
            }
        } else {
            Toast.makeText(getContext(), "查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void queryCalendarEvent() {
        long accountId = CalendarProviderManager.obtainCalendarAccountID(getContext());
        // Only a null result is reported; the list itself is not used.
        List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(getContext(), accountId);
        if (calendarEvents == null) {
            Toast.makeText(getContext(), "查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    //显示题库数量dialog
    private void showTaskDialog() {
        // The dialog opens with the current counts and hands the user's choice to saveTaskAlert,
        // the same path server data takes.
        SetTaskDialog.newInstance(taskCount, reviewCount, answerCount, new SetTaskDialog.BackClickListener() {
            @Override
            public void backSelectTaskCount(int task, int review,int answer) {
                saveTaskAlert(task,review,answer);
            }
        }).show(getParentFragmentManager(), "showTaskDialog");
    }

    /**
     * 保存任务弹窗中item的设置
     */
    private void saveTaskAlert(int task, int review,int answer) {
        // The checks run in the order task, review, answer, and the first difference picks the
        // branch. Example: current 10/3/5 and new 10/2/5 fail this test and take the review
        // branch, which saves 2 and 5, cuts the plan list to 2 and posts 10/2/5.
        if (taskCount != task) {//1、task改变【本地+网络】
            taskCount = task;
            viewModel.saveTaskCount(taskCount);
            if (reviewCount != review) {//1.1、task改变，review改变【本地+重建+网络】
                reviewCount = review;
                viewModel.saveReviewCount(reviewCount);
                viewModel.saveAnswerCount(answer);
                //【重建】
                addPlanTask(reviewCount);
            }
            answerCount = answer;
            viewModel.saveAnswerCount(answerCount);
            viewModel.requestSetQuestionCount(taskCount,reviewCount,answer);
        } else if(reviewCount != review) {//2、task不变，review改变【重建+本地+网络】
            reviewCount = review;
            viewModel.saveReviewCount(reviewCount);
            answerCount = answer;
            viewModel.saveAnswerCount(answerCount);
            addPlanTask(reviewCount);
            viewModel.requestSetQuestionCount(taskCount,reviewCount,answer);
        } else if(answerCount != answer){//3、task不变，review不变，answer改变【本地+网络】
            answerCount = answer;
            viewModel.saveAnswerCount(answerCount);
            viewModel.requestSetQuestionCount(taskCount,reviewCount,answer);
        }
    }

    /**
     * 1、考虑没设置规划的人
     * 2、考虑设置规划的人
     *  2.1、考虑规划个数的加减
     * @param reviewCount
     */
    private void addPlanTask(int reviewCount) {
        // The parameter reviewCount shadows the field of the same name; both hold the same value
        // at every call site. Plans are read fresh from storage for the current user id.
        List<PlanBean> data = PlanManager.getInstance().queryPlan(viewModel.getUserId());
        if (data != null) {//有规划
            int oldSize = data.size();
            // Shrinking example: with 4 stored plans and a count of 2, the loop deletes the 4th
            // and then the 3rd plan from the tail, removing their calendar events when switched
            // on, and then shows the first 2.
            if (oldSize > reviewCount) {//减
                for (int i = oldSize-1; i >= reviewCount; i--) {//多出来的删除
                    PlanBean bean = data.get(i);
                    if (bean.isNotify()) {//删除对应的日历提醒
                        actionCalendar(3,bean);
                    }
                    bean.delete();
                }
                // subList keeps only the surviving first reviewCount plans, so deleted beans never
                // reach the displayed list.
                List<PlanBean> newPlan = data.subList(0, reviewCount);
                viewModel.setCalendarEventData(newPlan);
            } else {//加
                // Growing example: with 2 stored plans and a count of 4, plans 3 and 4 are
                // created, since planIndex is 1-based and continues from the old size. Equal sizes
                // run no loop and just rebind the list. New plans start at 16:00 with the reminder
                // off and no calendar event.
                for (int i = oldSize+1; i <= reviewCount; i++) {//添加新的数据
                    PlanBean planBean = new PlanBean();
                    planBean.setPlanIndex(i);
                    planBean.setNotify(false);
                    planBean.setUserId(viewModel.getUserId());
                    planBean.setNotifyTime("16:00");
                    planBean.setNotify(false);
                    planBean.save();
                    data.add(planBean);
                }
                viewModel.setCalendarEventData(data);
            }
        } else {//没有规划
            // With no stored plans, plans 1 to reviewCount are created fresh; a count of 0 yields
            // an empty list.
            List<PlanBean> plans = new ArrayList<>();
            for (int i=1;i<=reviewCount;i++) {
                PlanBean planBean = new PlanBean();
                planBean.setPlanIndex(i);
                planBean.setNotify(false);
                planBean.setUserId(viewModel.getUserId());
                planBean.setNotifyTime("16:00");
                planBean.setNotify(false);
                planBean.save();
                plans.add(planBean);
            }
            viewModel.setCalendarEventData(plans);
        }
    }



    private void queryPlanTask() {
        // Shows the stored plans as they are, without checking their number against reviewCount.
        viewModel.setCalendarEventData(PlanManager.getInstance().queryPlan(viewModel.getUserId()));
    }

    /**
     * 时间选择器
     */
    private void initTimePicker(PlanItemViewModel planItemViewModel) {
        // Set before the lazy build, so both the first open and later opens target this row.
        currentItemViewModel = planItemViewModel;
        if (pvTime==null) {
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Only the hour and minute are read from the picked date. For example, 9 and 5
                    // become "09:05", the same HH:mm form that new plans use.
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    int hour = instance.get(Calendar.HOUR_OF_DAY);
                    int minute = instance.get(Calendar.MINUTE);
                    PlanBean current = currentItemViewModel.entityField.get();
                    current.setNotifyTime((hour < 10 ? "0" + hour : hour) + ":"
                            + (minute < 10 ? "0" + minute : minute));
                    // Saved to storage before the binding is refreshed.
                    current.update();
                    currentItemViewModel.entityField.set(current);

                    if (current.isNotify()) {//提醒的时候才更新
                        actionCalendar(4,current);
                    }
                    // entityField still holds the same bean object, so set() alone may not signal
                    // a change; notifyChange forces the row to redraw.
                    currentItemViewModel.entityField.notifyChange();
                }
            })
                    .setLayoutRes(R.layout.pickerview_plan_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The custom layout's year, month and day labels are hidden because
                            // only the time wheels are shown.
                            v.findViewById(R.id.tvYear).setVisibility(View.GONE);
                            v.findViewById(R.id.tvMonth).setVisibility(View.GONE);
                            v.findViewById(R.id.tvDay).setVisibility(View.GONE);
                            v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                            v.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the wheel's current time to the
                                    // OnTimeSelectListener above, which saves it.
                                    pvTime.dismiss();
                                    pvTime.returnData();
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                    .setLabel("", "", "", "", "", "")//不显示单位
                    .isDialog(true)//是否显示为对话框样式
                    .setItemVisibleCount(7)//若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                    .setContentTextSize(16)//滚轮文字大小
                    .setLineSpacingMultiplier((float) 2)
                    .isAlphaGradient(true)
                    .build();
        }

        // Each open starts the wheels at the current clock time, not at the row's saved time.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);

        // The picker built with isDialog(true) owns a Dialog. Before showing, it is pinned full
        // width to the bottom with a slide animation and a 30% dim.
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


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_plan;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
