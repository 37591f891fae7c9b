package com.brivanix.learner.application;

import com.orm.SugarContext;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application: sets the static instance that the view model factory is built from and
 * opens the Sugar ORM database that PlanBean is stored in.
 */
public class LearnerApplication extends BaseApplication {

    public static LearnerApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SugarContext.init(this);
    }

    @Override
    public void onTerminate() {
        SugarContext.terminate();
        super.onTerminate();
    }
}
