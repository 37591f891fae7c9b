/*
 * Backs a study calendar screen. It keeps a selected date, turns the month's task statuses into
 * marked calendar days, and fills bound text fields with today's study figures, overall totals and
 * a list of study log rows. Every request is subscribed on the io scheduler and observed on the
 * main thread, so all observable fields, the list and the SingleLiveEvents are written on the main
 * thread. The view layer learns about month navigation, date picking and new day marks only
 * through the events in uc. updateTime replaces nowTime, which both dateField and the month
 * request read.
 */
package com.brivanix.learner.ui.homepage.home;

import android.app.Application;
import android.graphics.Color;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.haibin.calendarview.Calendar;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.home.HomepageMonthTaskRequestEntity;
import com.brivanix.learner.entity.home.HomepageWeekTaskResponseEntity;
import com.brivanix.learner.entity.home.LearnerCalendarRequestEntity;
import com.brivanix.learner.entity.home.LearnerCalendarResponseEntity;
import com.brivanix.learner.entity.home.StudyLogEntity;
import com.brivanix.learner.entity.home.StudyLogRequest;
import com.brivanix.learner.entity.home.StudyLogResponse;
import com.brivanix.learner.entity.home.StudyTodayDataResponse;
import com.brivanix.learner.entity.home.ToDayStudyRequest;
import com.brivanix.learner.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeLearnCalendarViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Display text of nowTime; it stays empty until onCreate formats the current time into it.
     */
    public ObservableField<String> dateField = new ObservableField<>("");

    /**
     * Overall totals filled by requestStudyCalendar; each holds a number as text and shows 0 until
     * a successful response arrives.
     */
    public ObservableField<String> totalReviewDay = new ObservableField<>("0");
    public ObservableField<String> totalFinishTaskDay = new ObservableField<>("0");
    public ObservableField<String> successiveReviewDay = new ObservableField<>("0");
    public ObservableField<String> totalReviewTime = new ObservableField<>("0");
    /**
     * Unit shown beside totalReviewTime; requestStudyCalendar switches it between the minute text
     * and h depending on the size of the duration.
     */
    public ObservableField<String> totalReviewTimeUnit = new ObservableField<>("分");
    //消化时长
    public ObservableField<String> learnTime = new ObservableField<>("消化时长");
    //输入题目
    public ObservableField<String> inputQuestion = new ObservableField<>("0");
    //待整理题
    public ObservableField<String> pendingProblem = new ObservableField<>("0");
    //复习次数
    public ObservableField<String> reviewCount = new ObservableField<>("0");
    //复习题目
    public ObservableField<String> reviewProblemCount = new ObservableField<>("0");
    //输入文档
    public ObservableField<String> inputDoc = new ObservableField<>("0");
    //复习文档
    public ObservableField<String> reviewDoc = new ObservableField<>("0");

    /**
     * Holds the events the view layer observes; there is one instance for the life of the view
     * model.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Date the screen is centred on; it starts at construction time and is read by onCreate,
     * updateTime and requestDayDate, so set it before calling requestDayDate for another month.
     */
    public Date nowTime = new Date();

    /**
     * Uses the same row layout as the history screen, so both lists render StudyLogEntity rows the
     * same way.
     */
    public ItemBinding<HomeLearnHistoryItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_home_learnhistory_item);
    //这个集合展示多条数据
    public ObservableList<HomeLearnHistoryItemViewModel> observableList = new ObservableArrayList();

    public HomeLearnCalendarViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only formats the header date; no request starts here, so marks and figures appear only
        // once a request method is called.
        dateField.set(TimeUtils.format_Time_str(nowTime));
    }

    /**
     * Updates the header text before reloading, so the month request uses the new nowTime and
     * shows the loading dialog.
     */
    public void updateTime(Date date) {
        nowTime = date;
        dateField.set(TimeUtils.format_Time_str(nowTime));
        requestDayDate(true);
    }


    /**
     * Fetches task statuses for the month around nowTime and publishes them as calendar marks;
     * isShow decides whether the loading dialog opens.
     */
    public void requestDayDate(boolean isShow) {
        HomepageMonthTaskRequestEntity homepageMonthTaskRequestEntity = new HomepageMonthTaskRequestEntity();
        homepageMonthTaskRequestEntity.setDate(TimeUtils.format_Time_str1(nowTime));
        // Runs when the subscription starts, before any response, so the dialog appears as soon as
        // the request is made.
        Consumer<Disposable> consumer = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (isShow) showDialog();
            }
        };
        model.getHomepageMonthTask(homepageMonthTaskRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(consumer)
                .subscribe(new NetObserver<HomepageWeekTaskResponseEntity>(isShow) {
                    @Override
                    public void onNext(HomepageWeekTaskResponseEntity o) {
                        // Any other code is ignored and updateCalendar is not posted, so the marks
                        // already on screen stay.
                        if (o.getCode() == 1) {
                            // Built fresh for each response, so the posted map holds only the days
                            // of this response.
                            Map<String, Calendar> map = new HashMap<>();
                            //月数据
                            for (HomepageWeekTaskResponseEntity.DataDTO taskResponseEntity : o.getData()) {
                                // Only status 1 and 2 days get a mark; both use the same colour
                                // and differ only by the scheme text, which is the status itself.
                                if (taskResponseEntity.getStatus() == 2 || taskResponseEntity.getStatus() == 1) {
                                    String timeDate = taskResponseEntity.getDate();
                                    // The date text is expected as year-month-day separated by
                                    // hyphens; the three parts become year, month and day, so a
                                    // value with fewer parts throws
                                    // ArrayIndexOutOfBoundsException.
                                    String[] times = timeDate.split("-");
                                    int color = Color.parseColor("#5E65F9");
                                    //如果单独标记颜色、则会使用这个颜色
                                    Calendar calendar = createSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]), color, String.valueOf(taskResponseEntity.getStatus()));
                                    // Keyed by the Calendar's own string form, so two entries for
                                    // the same date keep only the later one.
                                    map.put(calendar.toString(), calendar);
                                }
                            }
                            // setValue must run on the main thread, which the observeOn above
                            // ensures.
                            uc.updateCalendar.setValue(map);
                        }
                    }

                });
    }

    /**
     * Builds a plain date with a single coloured scheme attached; it is used only for the month
     * marks.
     */
    private Calendar createSchemeCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.addScheme(color, scheme);
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 获取当天完成目标情况
     *
     * @param time
     */
    public void requestToDayData(String time) {
        // Copies one day's figures into the bound fields; this request is silent and opens no
        // loading dialog.
        ToDayStudyRequest request = new ToDayStudyRequest();
        request.setToday_date(time);
        model.getStudyTodayRecord(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer()).subscribe(new NetObserver<StudyTodayDataResponse>(false) {
            @Override
            public void onNext(StudyTodayDataResponse o) {
                if (o.getCode() == 1) {
                    // A success with no data leaves every field at its last value.
                    if (o.getData() != null) {
                        // The server's duration text is appended to the fixed label, so label and
                        // value show as one string.
                        learnTime.set("消化时长" + o.getData().getDuration_text());
                        //输入题目
                        inputQuestion.set(String.valueOf(o.getData().getQuestion_count()));
                        //待整理题
                        pendingProblem.set(o.getData().getWait_count());
                        //复习次数
                        reviewCount.set(String.valueOf(o.getData().getReview_count()));
                        //复习题目
                        reviewProblemCount.set(String.valueOf(o.getData().getTestPaperCount()));
                        //输入文档
                        inputDoc.set(String.valueOf(o.getData().getTest_paper_log_count()));
                        //复习文档
                        reviewDoc.set(String.valueOf(o.getData().getQuestion_review_count()));
                    }
                }
            }
        });
    }

    /**
     * 获取学习日历
     */
    public void requestStudyCalendar() {
        // No field is set on the request, so the totals do not depend on nowTime.
        LearnerCalendarRequestEntity calendarRequestEntity = new LearnerCalendarRequestEntity();
        model.getStudyCalendar(calendarRequestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer()).subscribe(new NetObserver<LearnerCalendarResponseEntity>(false) {
            @Override
            public void onNext(LearnerCalendarResponseEntity learnerCalendarResponseEntity) {
                if (learnerCalendarResponseEntity.getCode() == 1) {
                    totalReviewDay.set(String.valueOf(learnerCalendarResponseEntity.getData().getReviewDay()));
                    totalFinishTaskDay.set(String.valueOf(learnerCalendarResponseEntity.getData().getSuccessDay()));
                    // Durations above 999 are shown in hours. For example, 1234 / 60 = 20.566...,
                    // which is truncated toward zero to one decimal and shown as 20.5 h; 999 or
                    // less is shown as-is with the minute unit.
                    if (learnerCalendarResponseEntity.getData().getDuration() > 999) {
                        double totalTime = (double) learnerCalendarResponseEntity.getData().getDuration() / 60;
                        totalReviewTime.set(String.valueOf(Utils.round(totalTime, 1, RoundingMode.DOWN)));
                        totalReviewTimeUnit.set("h");
                    } else {
                        totalReviewTime.set(String.valueOf(learnerCalendarResponseEntity.getData().getDuration()));
                        totalReviewTimeUnit.set("分");
                    }
                    successiveReviewDay.set(String.valueOf(learnerCalendarResponseEntity.getData().getContinuityDay()));
                }
            }
        });
    }

    /**
     * 获取打卡记录
     */
    public void requestStudyRecord(String time) {
        // Loads one day's study log into observableList without a loading dialog.
        StudyLogRequest studyLogRequest = new StudyLogRequest();
        studyLogRequest.setStudy_date(time);
        model.getStudyRecord(studyLogRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetObserver<StudyLogResponse>(false) {
            @Override
            public void onNext(StudyLogResponse homeResponse) {
                // Cleared before the code check, so each response replaces the rows; an
                // unsuccessful one leaves the list empty while its message is toasted.
                observableList.clear();
                if (homeResponse.getCode() == 1) {
                    for (StudyLogEntity temp : homeResponse.getData().getList()) {
                        // Each row keeps a reference to this view model as its parent.
                        HomeLearnHistoryItemViewModel model = new HomeLearnHistoryItemViewModel(HomeLearnCalendarViewModel.this, temp);
                        observableList.add(model);
                    }
                } else {
                    ToastUtils.showShort(homeResponse.getMessage());
                }
            }

        });
    }


    /**
     * Posts the fixed value 1 to uc.preMonthClick; the view model itself neither changes nowTime
     * nor reloads anything on this click.
     */
    public BindingCommand preMonthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //前一个月的点击
            uc.preMonthClick.setValue(1);
        }
    });

    /**
     * Follows the same pattern for the next month, posting 2; nowTime is likewise left unchanged.
     */
    public BindingCommand nextMonthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //后一个月的点击
            uc.nextMonthClick.setValue(2);
        }
    });

    /**
     * Posts 2 to selectEvent; a new date reaches this class only through updateTime.
     */
    public BindingCommand selectTimeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //选择时间的点击
            uc.selectEvent.setValue(2);
        }
    });

    /**
     * An inner class, so each instance belongs to its view model; SingleLiveEvent hands each value
     * out once, so a re-subscribing view does not replay an old click or mark set.
     */
    public class UIChangeObservable {
        //前一个月的点击
        public SingleLiveEvent<Integer> preMonthClick = new SingleLiveEvent<>();
        //后一个月的点击
        public SingleLiveEvent<Integer> nextMonthClick = new SingleLiveEvent<>();
        //选择时间的点击
        public SingleLiveEvent<Object> selectEvent = new SingleLiveEvent<>();
        //标签数据
        public SingleLiveEvent<Map<String, Calendar>> updateCalendar = new SingleLiveEvent<>();
    }

}
