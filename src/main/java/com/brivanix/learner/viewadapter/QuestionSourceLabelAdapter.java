/*
 * Builds the course filter labels for an auto-wrapping layout, each one a TextView whose text
 * colour and rounded background follow its selected state. createView styles each view and appends
 * it to labelViews, and onBindView sets its text and initial selection. A tap stores the tapped
 * position in selectIndex, reselects every remembered view, and then notifies the listener. Views
 * are matched to selectIndex by their index in labelViews, so that list has to line up with item
 * positions.
 */
package com.brivanix.learner.viewadapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.QueryCourseQuestionCountEntity;
import com.brivanix.learner.weiget.bubble.autowarp.AutoWrapAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Course labels of the question filter, shown as "course name(question count)". At most one label
 * is selected; a tap selects it and reports it.
 */
public class QuestionSourceLabelAdapter extends AutoWrapAdapter<QueryCourseQuestionCountEntity> {

    private Activity activity;
    /**
     * Index of the selected label, -1 for none.
     */
    private int selectIndex;
    /**
     * Holds views in creation order. refreshSelect treats the list index as the item position,
     * which holds only while createView runs once per position, in order.
     */
    private List<View> labelViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public QuestionSourceLabelAdapter(List<QueryCourseQuestionCountEntity> datas, Activity activity, int selectIndex) {
        super(datas);
        this.activity = activity;
        // A value outside 0 to size-1, such as -1, leaves every label unselected.
        this.selectIndex = selectIndex;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View createView(Context parent, int position) {
        TextView textView = new TextView(parent);
        int horizontal = dp2px(12);
        int vertical = dp2px(6);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Selected labels show white text on the accent colour and the others show dark grey text
        // on light grey. Both state lists switch on setSelected.
        textView.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(activity, R.color.white), 0xFF333333}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, createShape(ContextCompat.getColor(activity, R.color.color_5e65f9)));
        background.addState(new int[]{}, createShape(0xFFF5F6FA));
        textView.setBackground(background);
        labelViews.add(textView);
        return textView;
    }

    @Override
    public void onBindView(View view, final int position) {
        final QueryCourseQuestionCountEntity entity = getItem(position);
        ((TextView) view).setText(entity.getCourse_name() + "(" + entity.getQuestion_count() + ")");
        // Only the initial selection is set here. Later changes go through refreshSelect.
        view.setSelected(position == selectIndex);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label that is already selected keeps it selected and still notifies
                // the listener. Only clearSelect removes the selection.
                selectIndex = position;
                refreshSelect();
                if (onItemClickListener != null) {
                    onItemClickListener.onClicked(v, position, entity);
                }
            }
        });
    }

    public void clearSelect() {
        // -1 matches no index, so every label is deselected, and no listener is called.
        selectIndex = -1;
        refreshSelect();
    }

    private void refreshSelect() {
        for (int i = 0; i < labelViews.size(); i++) {
            labelViews.get(i).setSelected(i == selectIndex);
        }
    }

    private GradientDrawable createShape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(4));
        return drawable;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 12 dp at density 2.75 is 33.0 + 0.5, giving 33, and 6 dp is
        // 16.5 + 0.5, giving 17.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onClicked(View view, int position, QueryCourseQuestionCountEntity entity);
    }
}
