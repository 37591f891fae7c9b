// Stands in for the mvvmhabit framework: the stack of running activities.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity added last, or null when none is left.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes the activity added last and takes it off the stack at once, so a second call
     * finishes the one below it.
     */
    public void finishEndActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * Finishes every activity except the one added last.
     */
    public void finishOtherEndActivity() {
        if (activityStack.isEmpty()) {
            return;
        }
        Activity last = activityStack.lastElement();
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != last) {
                finishActivity(activity);
            }
        }
    }

    private void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
