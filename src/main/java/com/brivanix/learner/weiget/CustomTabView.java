/*
 * Builds a horizontal tab bar from Tab descriptions, with one vertical icon-and-text layout per
 * tab, all sharing the width equally. Each add stores the view in mTabViews and the Tab in mTabs
 * at the same index, and hands the icon and text views back to the Tab. A click maps the tapped
 * view to its index and goes through setCurrentItem. For normal tabs, setCurrentItem moves
 * mCurrentIndex and repaints every tab before notifying the listener. Colours and icons are
 * resource ids, resolved when a tab is added and again on each repaint.
 */
package com.brivanix.learner.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Tabs share the width equally in the order they are added; a tab's position is
 * its index in that order. The checked tab shows its pressed icon and checked text colour.
 */
public class CustomTabView extends LinearLayout implements View.OnClickListener {

    /**
     * Large tabs get a 44 dp icon instead of 24 dp, while their text stays at 10 sp.
     */
    private static final int ICON_SIZE_DP = 24;
    private static final int LARGE_ICON_SIZE_DP = 44;
    private static final int TEXT_SIZE_SP = 10;

    private List<View> mTabViews = new ArrayList<>();
    private List<Tab> mTabs = new ArrayList<>();
    private OnTabCheckListener mOnTabCheckListener;
    /**
     * -1 until the first setCurrentItem on a normal tab, so every tab starts with its normal icon
     * and colour.
     */
    private int mCurrentIndex = -1;

    public interface OnTabCheckListener {
        /**
         * @param view     the tab's view
         * @param position the tab's index
         */
        void onTabSelected(View view, int position);
    }

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.mOnTabCheckListener = onTabCheckListener;
    }

    public void addTab(Tab tab) {
        addTabView(tab, ICON_SIZE_DP);
    }

    /**
     * A large tab is an action button: selecting it notifies the listener but leaves the checked
     * tab as it was.
     */
    public void addLargeTab(Tab tab) {
        // The flag is set before the view is built so that setCurrentItem can skip checking this
        // tab.
        tab.isLarge = true;
        addTabView(tab, LARGE_ICON_SIZE_DP);
    }

    private void addTabView(Tab tab, int iconSizeDp) {
        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER);

        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(tab.mNormalIcon);
        int iconSize = dp2px(iconSizeDp);
        // The icon is a fixed square: 24 dp at density 3.0 is 72.5 after the 0.5 rounding offset,
        // which truncates to 72 px.
        tabView.addView(iconView, new LayoutParams(iconSize, iconSize));

        TextView textView = new TextView(getContext());
        textView.setText(tab.mText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        // The text starts in the unchecked colour, which has to be a valid colour resource, or
        // getColor throws.
        textView.setTextColor(ContextCompat.getColor(getContext(), tab.mColor));
        // GONE rather than INVISIBLE, so an icon with no text is centred on its own.
        textView.setVisibility(tab.hasText ? VISIBLE : GONE);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp2px(2);
        tabView.addView(textView, textParams);

        tab.mIconView = iconView;
        tab.mTextView = textView;
        tabView.setOnClickListener(this);
        // A width of 0 with weight 1 splits the bar equally among all tabs.
        addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Both lists are appended together, so index i refers to the same tab in each.
        mTabViews.add(tabView);
        mTabs.add(tab);
    }

    @Override
    public void onClick(View v) {
        // This listener is set only on views registered in mTabViews, so indexOf always finds the
        // tapped tab.
        setCurrentItem(mTabViews.indexOf(v));
    }

    /**
     * Checks the tab at position and then notifies the listener, also when it was already checked.
     */
    public void setCurrentItem(int position) {
        // position has to be between 0 and size-1, or get throws IndexOutOfBoundsException.
        Tab tab = mTabs.get(position);
        if (!tab.isLarge) {
            mCurrentIndex = position;
            updateState();
        }
        // The listener fires for large tabs too, and also when the tab was already checked.
        if (mOnTabCheckListener != null) {
            mOnTabCheckListener.onTabSelected(mTabViews.get(position), position);
        }
    }

    private void updateState() {
        for (int i = 0; i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            boolean checked = i == mCurrentIndex;
            // Every tab is repainted so the previously checked one reverts. For example, moving
            // from 0 to 2 gives tab 0 its normal icon and tab 2 its pressed icon.
            tab.mIconView.setImageResource(checked ? tab.mPressedIcon : tab.mNormalIcon);
            tab.mTextView.setTextColor(ContextCompat.getColor(getContext(), checked ? tab.mCheckedColor : tab.mColor));
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One tab: text, its colours (colour resource ids) and its icons (drawable or mipmap ids).
     */
    public static class Tab {
        private String mText;
        private int mColor;
        private int mCheckedColor;
        private int mNormalIcon;
        private int mPressedIcon;
        /**
         * Text is shown by default. setHasText(false) hides it.
         */
        private boolean hasText = true;
        private boolean isLarge;
        /**
         * Set by addTabView, and null until the tab is added. updateState depends on them.
         */
        private ImageView mIconView;
        private TextView mTextView;

        /**
         * Setters return this so a tab can be built in one chain. Text and hasText are read only
         * when the tab is added, while icons and colours are read again on each repaint.
         */
        public Tab setText(String text) {
            this.mText = text;
            return this;
        }

        public Tab setColor(int color) {
            this.mColor = color;
            return this;
        }

        public Tab setCheckedColor(int checkedColor) {
            this.mCheckedColor = checkedColor;
            return this;
        }

        public Tab setNormalIcon(int normalIcon) {
            this.mNormalIcon = normalIcon;
            return this;
        }

        public Tab setPressedIcon(int pressedIcon) {
            this.mPressedIcon = pressedIcon;
            return this;
        }

        public Tab setHasText(boolean hasText) {
            this.hasText = hasText;
            return this;
        }
    }
}
