package com.brivanix.learner.entity.sugar;

import com.orm.SugarRecord;

import java.util.List;

/**
 * Reads the stored reminder plans. Rows are saved and deleted through PlanBean's own save() and
 * delete().
 */
public class PlanManager {

    private static volatile PlanManager instance;

    private PlanManager() {
    }

    public static PlanManager getInstance() {
        if (instance == null) {
            synchronized (PlanManager.class) {
                if (instance == null) {
                    instance = new PlanManager();
                }
            }
        }
        return instance;
    }

    /**
     * The user's plans in planIndex order; an empty list when there are none. The list may be
     * changed by the caller.
     */
    public List<PlanBean> queryPlan(String userId) {
        return SugarRecord.find(PlanBean.class, "USER_ID = ?", new String[]{userId}, null,
                "PLAN_INDEX ASC", null);
    }
}
