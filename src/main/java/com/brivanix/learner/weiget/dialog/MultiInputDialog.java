/*
 * Collects or edits one exam score record in a centered dialog: grade, exam date, subject,
 * ranking, score, remark and a reflection text. When built with a score list item, onCreate fills
 * every field from it and keeps its achievement id; otherwise the id stays 0. Grade and subject
 * lists come from the repository on the first tap, are cached in the public lists and offered
 * through SelectWheelDialog on the supplied FragmentManager, while the date comes from a lazily
 * built year-month-day picker. The confirm button validates the fields and passes their texts to
 * OnClickBottomListener; neither button dismisses the dialog itself.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.home.GetScoreListResponseEntity;
import com.brivanix.learner.entity.question.QuestionGetGrade;
import com.brivanix.learner.entity.question.QuestionGetGradeResponse;
import com.brivanix.learner.entity.question.QuestionGetSubject;
import com.brivanix.learner.entity.question.QuestionGetSubjectResponse;
import com.brivanix.learner.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描述：多输入框弹框（编辑和录入）==感悟最多500字
 */
public class MultiInputDialog extends Dialog {

    private TextView titleTv;

    private String message;

    /**
     * Grades from the last successful fetch. While null or empty, a grade tap requests them again,
     * and its order is the order of the wheel items, so a picked index maps straight back into it.
     */
    public List<QuestionGetGrade> gradeList;
    public List<String> gradeNameList;

    private String title;
    private String negtive;
    private String positive;

    private TimePickerView pvTime;

    /**
     * Time of the last accepted tap on the grade, date or subject field. One value is shared, so
     * within 1000 ms of an accepted tap on any of them, taps on all three are ignored; starting at
     * 0 lets the first tap through.
     */
    private long startTime;

    /**
     * Subjects from the last successful fetch, cached the same way as gradeList and indexed by the
     * wheel's selected position.
     */
    public List<QuestionGetSubject> subjects;
    public List<String> subjectsNameList;

    private TextView dialog_multi_tv_nagative;
    private TextView dialog_multi_tv_positive;
    private int imageResId = -1;
    private boolean isSingle = false;
    public OnClickBottomListener onClickBottomListener;

    private TextView dialog_multi_et_grade;//年级
    private TextView dialog_multi_et_date;//考试日期
    private TextView dialog_multi_et_course;//考试科目
    private EditText dialog_multi_et_rank;//排名
    private EditText dialog_multi_et_score;//分数
    private EditText dialog_multi_et_remark;//备注
    private EditText dialog_multi_et_perception;//感悟


    /**
     * Assigned at the end of onCreate, so it is null until the dialog has been created; the fetch
     * methods read it only when a field is tapped.
     */
    private LearnerRepository model;

    /**
     * Copied from the list item in updateData and returned unchanged to the confirm callback.
     */
    private int achievement_id;//成绩主键 作为接口参数  添加时使用为0

    /**
     * Set only by the three-argument constructor; when present, updateData pre-fills every field
     * from it.
     */
    private GetScoreListResponseEntity.DataDTO.ListDTO dto;


    /**
     * Hosts the wheel dialogs for grade and subject, which are fragments and cannot be shown
     * without it.
     */
    private FragmentManager fragmentManager;


    public MultiInputDialog(Context context, FragmentManager fragmentManager) {
        super(context, R.style.CustomDialog);
        this.fragmentManager = fragmentManager;
    }

    public MultiInputDialog(Context context, GetScoreListResponseEntity.DataDTO.ListDTO dto, FragmentManager fragmentManager) {
        super(context, R.style.CustomDialog);
        this.dto = dto;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multi_input);

        setCanceledOnTouchOutside(true);

        // initView has to run before updateData, because updateData writes into the views that
        // initView looks up.
        initView();
        initEvent();

        updateData();

        model = AppViewModelFactory.getInstance(LearnerApplication.instance).getLearnerRepository();

    }


    /**
     * 更新数据
     */
    private void updateData() {

        // With no item the fields stay empty and achievement_id keeps its default of 0.
        if (dto != null) {
            achievement_id = dto.getAchievement_id();
            dialog_multi_et_grade.setText(dto.getGrade_name());
            dialog_multi_et_date.setText(dto.getExam_date());
            dialog_multi_et_course.setText(dto.getCourse_name());
            dialog_multi_et_rank.setText(dto.getRanking());
            dialog_multi_et_score.setText(dto.getScore());
            dialog_multi_et_remark.setText(dto.getRemarks());
            dialog_multi_et_perception.setText(dto.getPerception());
        }

    }

    private void initEvent() {
        // Checks run in the order grade, subject, date, score, reflection, and only the first
        // failing one shows a toast; ranking and remark may be empty.
        dialog_multi_tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm skips all checks and does nothing.
                if (onClickBottomListener != null) {
                    String grade_name = dialog_multi_et_grade.getText().toString();
                    if (TextUtils.isEmpty(grade_name)) {
                        ToastUtils.showShort("请选择所属年级");
                        return;
                    }
                    String course_name = dialog_multi_et_course.getText().toString();
                    if (TextUtils.isEmpty(course_name)) {
                        ToastUtils.showShort("请选择考试科目");
                        return;
                    }

                    String exam_date = dialog_multi_et_date.getText().toString();
                    if (TextUtils.isEmpty(exam_date)) {
                        ToastUtils.showShort("请选择考试日期");
                        return;
                    }


                    String ranking = dialog_multi_et_rank.getText().toString();//排名
                    String remark = dialog_multi_et_remark.getText().toString();//备注

                    String score = dialog_multi_et_score.getText().toString();//分数
                    if (TextUtils.isEmpty(score)) {
                        ToastUtils.showShort("请输入考试分数");
                        return;
                    }
                    String perception = dialog_multi_et_perception.getText().toString();//感悟
                    if (TextUtils.isEmpty(perception)) {
                        ToastUtils.showShort("请输入感悟");
                        return;
                    }
                    // The limit counts Java chars: a reflection of 500 passes, 501 is rejected.
                    if (perception.length() > 500) {
                        ToastUtils.showShort("输入感悟字数最多500字");
                        return;
                    }


                    // The texts are passed as typed, without trimming, so a field holding only
                    // spaces passes the empty checks.
                    onClickBottomListener.onPositiveClick(achievement_id, grade_name, exam_date, course_name, ranking, score, remark, perception);
                }
            }
        });
        dialog_multi_tv_nagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also does nothing unless a listener is set.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        //获取对话框所在的窗体
        Window dialogWindow = this.getWindow();
        //获取屏幕宽、高用
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: on a display 1080 px wide the dialog becomes (int)(1080 * 0.80) = 864 px wide,
        // with height following the content.
        p.width = (int) (d.getWidth() * 0.80);    //宽度设置为屏幕的0.8
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度设置
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);

        dialog_multi_tv_nagative = (TextView) findViewById(R.id.dialog_multi_tv_nagative);
        dialog_multi_tv_positive = (TextView) findViewById(R.id.dialog_multi_tv_positive);
        dialog_multi_et_grade = (TextView) findViewById(R.id.dialog_multi_et_grade);

        dialog_multi_et_date = (TextView) findViewById(R.id.dialog_multi_et_date);
        dialog_multi_et_course = (TextView) findViewById(R.id.dialog_multi_et_course);
        dialog_multi_et_rank = (EditText) findViewById(R.id.dialog_multi_et_rank);
        dialog_multi_et_score = (EditText) findViewById(R.id.dialog_multi_et_score);
        dialog_multi_et_remark = (EditText) findViewById(R.id.dialog_multi_et_remark);
        dialog_multi_et_perception = (EditText) findViewById(R.id.dialog_multi_et_perception);
        dialog_multi_et_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap at 10500 ms after one accepted at 10000 ms gives 500 < 1000 and
                // returns without updating startTime, so the window is measured from the last
                // accepted tap.
                if (System.currentTimeMillis() - startTime < 1000) {
                    return;
                }
                startTime = System.currentTimeMillis();
                initTimePicker();
            }
        });

        dialog_multi_et_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shared debounce as the date field, so a grade tap right after a date tap is
                // dropped.
                if (System.currentTimeMillis() - startTime < 1000) {
                    return;
                }
                startTime = System.currentTimeMillis();
                getGradeList();
            }
        });
        dialog_multi_et_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shared debounce as the other two picker fields.
                if (System.currentTimeMillis() - startTime < 1000) {
                    return;
                }
                startTime = System.currentTimeMillis();
                requestGetSubject();
            }
        });
        titleTv = (TextView) findViewById(R.id.dialog_single_input_title);

    }


    private void showGradeDialog() {
        // The wheel lists the names that getIAlltemName builds from gradeList, and the callback
        // indexes gradeList with the chosen position, so both must keep the same order.
        SelectWheelDialog dialog = SelectWheelDialog.newInstance(QuestionGetGradeResponse.getIAlltemName(gradeList), new SelectWheelDialog.BackClickListener() {
            @Override
            public void backSelectIndex(int selectIndex) {
                dialog_multi_et_grade.setText(gradeList.get(selectIndex).getGrade_name());

            }
        });
        // Both wheel dialogs use the tag selectSubject.
        dialog.show(fragmentManager, "selectSubject");
    }

    /**
     * 获取年级
     */
    public void getGradeList() {
        // A cached non-empty list skips the network and opens the wheel immediately.
        if (gradeList != null && gradeList.size() > 0) {
            showGradeDialog();
            return;
        }

        // The request runs on the io scheduler and results arrive on the main thread, which lets
        // onNext and onError update views and show toasts.
        model.requestGetGrade()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new DefaultObserver<QuestionGetGradeResponse>() {
                    @Override
                    public void onNext(QuestionGetGradeResponse response) {
                        // A code of 1 counts as success and replaces the cache; any other code
                        // shows the server message and keeps the previous list.
                        if (response.getCode() == 1) {
                            gradeList = response.getData();
                            showGradeDialog();

                        } else {
                            ToastUtils.showShort(response.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, after conversion by exceptionTransformer, end in a fixed toast
                        // and leave the cache unchanged, so the next tap tries again.
                        ToastUtils.showShort("获取年级失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


    private void showSubjectDialog() {
        // Names from getIAlltemName(subjects) fill the wheel, and the picked index is read back
        // from subjects, so their orders must match.
        SelectWheelDialog dialog = SelectWheelDialog.newInstance(QuestionGetSubjectResponse.getIAlltemName(subjects), new SelectWheelDialog.BackClickListener() {
            @Override
            public void backSelectIndex(int selectIndex) {

                dialog_multi_et_course.setText(subjects.get(selectIndex).getCourse_name());

            }
        });
        dialog.show(fragmentManager, "selectSubject");
    }

    /**
     * 获取所学科目
     */
    public void requestGetSubject() {
        // A cached non-empty list opens the wheel without a request; otherwise the subjects are
        // fetched first.
        if (subjects != null && subjects.size() > 0) {
            showSubjectDialog();
        } else {
            model.requestGetSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .subscribe(new DefaultObserver<QuestionGetSubjectResponse>() {
                        @Override
                        public void onNext(QuestionGetSubjectResponse response) {
                            // Only code 1 stores the subjects and opens the wheel; other codes
                            // toast the server message.
                            if (response.getCode() == 1) {
                                subjects = response.getData();
                                showSubjectDialog();

                            } else {
                                ToastUtils.showShort(response.getMessage());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request leaves subjects unchanged, so the next tap fetches
                            // again.
                            ToastUtils.showShort("获取科目失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        }
    }


    /**
     * Callbacks for the two bottom buttons; confirm receives achievement_id 0 when a new record is
     * being entered.
     */
    public interface OnClickBottomListener {
        //点击确定按钮事件（年级，考试日期，考试科目，排名，分数，备注，感悟）
        public void onPositiveClick(int achievement_id, String grade_name, String exam_date, String course_name, String ranking, String score, String remark, String perception);

        //点击取消按钮事件
        public void onNegtiveClick();
    }

    /**
     * Returns the dialog so the listener can be chained onto construction; it may also be set
     * after show, since the click handlers read the field on every tap.
     */
    public MultiInputDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public String getMessage() {
        return message;
    }

    /**
     * The setters in this group store a value and return the dialog for chaining.
     */
    public MultiInputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MultiInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public MultiInputDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public MultiInputDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public MultiInputDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public MultiInputDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }


    private void initTimePicker() {
        // The picker is built once and reused; the listeners inside refer to pvTime, which is
        // already assigned by the time any of them can fire.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The chosen date is formatted by TimeUtils.format_Time_date and becomes the
                    // exam date sent on confirm.
                    dialog_multi_et_date.setText(TimeUtils.format_Time_date(date));
                }
            }).setLayoutRes(R.layout.pickerview_plan_time, new CustomListener() {

                @Override
                public void customLayout(View v) {

                    final View iv_cancel = v.findViewById(R.id.iv_cancel);
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The custom cancel view closes the picker without returning a date,
                            // so the field keeps its old text.
                            pvTime.dismiss();
                        }
                    });
                    final View iv_save = v.findViewById(R.id.iv_save);
                    iv_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData makes the picker deliver its current wheel date to the
                            // onTimeSelect callback above, which writes it into the date field.
                            pvTime.dismiss();
                            pvTime.returnData();
                        }
                    });
                }
            })

                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .isDialog(true)
                    .setItemVisibleCount(7)
                    .setContentTextSize(13)
                    .setLineSpacingMultiplier(2f)
                    .isAlphaGradient(true)
                    .build();
        }

        // Each opening starts the wheels at today's date, not at the date already shown in the
        // field.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        // The picker was built in dialog mode, so it has its own Dialog; the block below lays it
        // out and shows it directly instead of calling pvTime.show.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            // The picker content spans the full width and sits at the bottom of its dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins keep the content edge to edge.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // Bottom gravity with the slide animation makes the picker rise from the screen's
                // lower edge, and a dim of 0.3 keeps this dialog visible behind it.
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            mDialog.show();
        }
    }


}
