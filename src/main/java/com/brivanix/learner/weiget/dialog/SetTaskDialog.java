/*
 * Shows three wheel pickers for a task count, an answer count and a review count, and reports the
 * picked values through a callback. The factory puts the starting counts in the arguments bundle
 * and keeps the listener in a field. When the view is created, the counts are read back, each
 * wheel gets its fixed list of choices, and after a short delay each wheel moves to its starting
 * value. The confirm button turns wheel positions back into counts by adding the first value of
 * each list.
 */
package com.brivanix.learner.weiget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brivanix.learner.R;

import java.util.ArrayList;
import java.util.List;

public class SetTaskDialog extends DialogFragment {

    private WheelPicker taskWheel;
    private WheelPicker answerWheel;
    private WheelPicker reviewWheel;
    /**
     * Choices on the task wheel. An entry's index plus 5 equals its value, and both the click
     * handler and the delayed selection rely on that.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Choices on the answer wheel, with the same offset of 5 (values 5 through 20).
     */
    private List<String> answerList = new ArrayList<>();
    /**
     * Choices on the review wheel, with an offset of 3 (four entries, values 3 through 6).
     */
    private List<String> reviewList = new ArrayList<>();
    private BackClickListener listener;
    /**
     * Starting counts, read from the arguments in initTaskData. A count below its list's first
     * value leaves the wheel at its default position.
     */
    private int taskCount;
    private int reviewCount;
    private int answerCount;


    /**
     * Counts go in the arguments bundle, but the listener is set directly on the instance, so it
     * is held only in this object's field.
     */
    public static SetTaskDialog newInstance(int taskCount,int reviewCount,int answerCount,BackClickListener listener) {
        Bundle args = new Bundle();
        SetTaskDialog fragment = new SetTaskDialog();
        args.putInt("taskCount", taskCount);
        args.putInt("reviewCount", reviewCount);
        args.putInt("answerCount", answerCount);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(BackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Appends to the three lists rather than replacing them, and must run before the wheels
     * receive their data in onViewCreated. Missing arguments default to 0, which the delayed
     * selection treats as having no starting value.
     */
    private void initTaskData() {
        taskCount = getArguments().getInt("taskCount", 0);
        reviewCount = getArguments().getInt("reviewCount", 0);
        answerCount = getArguments().getInt("answerCount", 0);
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("10");
        list.add("11");
        list.add("12");
        list.add("13");
        list.add("14");
        list.add("15");
        list.add("16");
        list.add("17");
        list.add("18");
        list.add("19");
        list.add("20");
        answerList.add("5");
        answerList.add("6");
        answerList.add("7");
        answerList.add("8");
        answerList.add("9");
        answerList.add("10");
        answerList.add("11");
        answerList.add("12");
        answerList.add("13");
        answerList.add("14");
        answerList.add("15");
        answerList.add("16");
        answerList.add("17");
        answerList.add("18");
        answerList.add("19");
        answerList.add("20");
        reviewList.add("3");
        reviewList.add("4");
        reviewList.add("5");
        reviewList.add("6");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_set_task, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTaskData();
        taskWheel = view.findViewById(R.id.wp_task);
        taskWheel.setData(list);
        taskWheel.setIndicator(true);
        taskWheel.setIndicatorColor(Color.TRANSPARENT);
        taskWheel.setIndicatorSize(0);
        taskWheel.setAtmospheric(true);
        taskWheel.setCurved(true);
        taskWheel.setSelectedItemTextColor(0xFF5E65F9);
        taskWheel.setItemTextColor(0xFFA8ACFB);

        answerWheel = view.findViewById(R.id.wp_answer);
        answerWheel.setData(answerList);
        answerWheel.setIndicator(true);
        answerWheel.setIndicatorColor(Color.TRANSPARENT);
        answerWheel.setIndicatorSize(0);
        answerWheel.setAtmospheric(true);
        answerWheel.setCurved(true);
        answerWheel.setSelectedItemTextColor(0xFF5E65F9);
        answerWheel.setItemTextColor(0xFFA8ACFB);

        reviewWheel = view.findViewById(R.id.wp_review);
        reviewWheel.setData(reviewList);
        reviewWheel.setIndicator(true);
        reviewWheel.setAtmospheric(true);
        reviewWheel.setCurved(true);
        reviewWheel.setIndicatorColor(Color.TRANSPARENT);
        reviewWheel.setSelectedItemTextColor(0xFF5E65F9);
        reviewWheel.setItemTextColor(0xFFA8ACFB);
        reviewWheel.setIndicatorSize(0);

        // Cancel closes the dialog without calling the listener.
        view.findViewById(R.id.dialog_normal_tv_nagative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_normal_tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are zero-based indexes into the lists, and adding each list's first
                // value recovers the count. For example, task position 3 gives 3 + 5 = 8, and
                // review position 0 gives 3.
                int taskPos = taskWheel.getCurrentItemPosition();
                int reviewPos = reviewWheel.getCurrentItemPosition();
                int answerPos = answerWheel.getCurrentItemPosition();
                if (listener != null) {
                    listener.backSelectTaskCount(taskPos + 5, reviewPos + 3, answerPos + 5);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });

        // The starting selections are applied 500 ms after the view is created rather than at
        // once. The isAdded check skips them if the fragment was removed in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    // Subtracting the list's first value maps a count to its index, so review
                    // count 5 gives index 2. A count below the first value, such as the default 0,
                    // gives a negative index and is skipped.
                    if (reviewCount - 3 >= 0) {
                        reviewWheel.setSelectedItemPosition(reviewCount - 3);
                    }
                    if (taskCount - 5 >= 0) {
                        taskWheel.setSelectedItemPosition(taskCount - 5);
                    }
                    if (answerCount - 5 >= 0) {
                        answerWheel.setSelectedItemPosition(answerCount - 5);
                    }
                }
            }
        }, 500);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the dialog window to 90% of the screen width each time the fragment resumes, so a
        // 1080 px screen gives 972 px. The height is not changed here.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        getDialog().getWindow().setAttributes(params);
    }

    public interface BackClickListener {

        /**
         * Receives counts, not wheel positions, in the order task, review, answer.
         */
        void backSelectTaskCount(int taskCount, int reviewCount, int answerCount);
    }
}
