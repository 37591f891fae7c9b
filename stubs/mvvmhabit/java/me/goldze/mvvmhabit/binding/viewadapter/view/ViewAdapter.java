// Stands in for the mvvmhabit framework: binding adapters for any View, called by the generated *BindingImpl classes.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * With isThrottleFirst, clicks within this time after a handled click are dropped.
     */
    private static final long CLICK_INTERVAL = 1000;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new ThrottledClickListener(isThrottleFirst) {
            @Override
            void onThrottledClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Like onClickCommand, but the command receives the clicked view.
     */
    public static void onClickViewCommand(View view, final BindingCommand<View> clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new ThrottledClickListener(isThrottleFirst) {
            @Override
            void onThrottledClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(v);
                }
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
                return true;
            }
        });
    }

    /**
     * true: VISIBLE, false or null: GONE.
     */
    public static void isVisible(View view, Boolean visibility) {
        view.setVisibility(Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.GONE);
    }

    /**
     * true: VISIBLE, false or null: INVISIBLE (the view keeps its space).
     */
    public static void isInVisible(View view, Boolean visibility) {
        view.setVisibility(Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.INVISIBLE);
    }

    public static void isSelected(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Replaces the left drawable (0 removes it) and keeps the other three.
     */
    public static void setDrawableLeft(TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(textView, resId), drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Replaces the top drawable (0 removes it) and keeps the other three.
     */
    public static void setDrawableTop(TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable(textView, resId), drawables[2], drawables[3]);
    }

    private static Drawable drawable(View view, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId);
    }

    private abstract static class ThrottledClickListener implements View.OnClickListener {
        private final boolean isThrottleFirst;
        private long lastClickTime;

        ThrottledClickListener(boolean isThrottleFirst) {
            this.isThrottleFirst = isThrottleFirst;
        }

        @Override
        public void onClick(View v) {
            if (isThrottleFirst) {
                long now = SystemClock.elapsedRealtime();
                if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
            }
            onThrottledClick(v);
        }

        abstract void onThrottledClick(View v);
    }
}
