/*
 * Stores login details, profile fields and three counters under fixed keys through SPUtils. The
 * object holds no data of its own: each getter reads the preference again, so values written
 * elsewhere under the same keys show up at once, and a new instance sees everything an earlier one
 * wrote.
 */
package com.brivanix.learner.data.source.local;

import com.brivanix.learner.constant.LearnerConstants;
import com.brivanix.learner.data.source.LocalDataSource;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 本地数据源，保存在默认的SharedPreferences中。The interceptors and view models read the same
 * keys through SPUtils directly, so both see the same values.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Double-checked locking; volatile makes the built instance visible to threads that skip the
     * lock.
     */
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the reference. The stored preferences remain, and the next getInstance builds a
     * fresh object that reads the same values.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveToken(String token) {
        // Overwrites any earlier value under the same key, as does every setter here.
        SPUtils.getInstance().put(LearnerConstants.sp_token, token);
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString(LearnerConstants.sp_token);
    }

    @Override
    public void savePhoneNumber(String phoneNumber) {
        SPUtils.getInstance().put(LearnerConstants.sp_phone, phoneNumber);
    }

    @Override
    public String getPhoneNumber() {
        return SPUtils.getInstance().getString(LearnerConstants.sp_phone);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put(LearnerConstants.sp_password, password);
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString(LearnerConstants.sp_password);
    }

    @Override
    public void saveUserid(String userid) {
        SPUtils.getInstance().put(LearnerConstants.sp_userid, userid);
    }

    @Override
    public String getUserid() {
        return SPUtils.getInstance().getString(LearnerConstants.sp_userid);
    }

    @Override
    public void saveNickName(String nickName) {
        SPUtils.getInstance().put(LearnerConstants.sp_nick_name, nickName);
    }

    @Override
    public String getNickName() {
        return SPUtils.getInstance().getString(LearnerConstants.sp_nick_name);
    }

    @Override
    public void saveUserPic(String UserPic) {
        SPUtils.getInstance().put(LearnerConstants.sp_user_pic, UserPic);
    }

    @Override
    public String getUserPic() {
        return SPUtils.getInstance().getString(LearnerConstants.sp_user_pic);
    }

    @Override
    public void isRememberPsw(boolean isRemember) {
        // Stores the flag that getIsRememberPsw reads back.
        SPUtils.getInstance().put(LearnerConstants.sp_isremember_password, isRemember);
    }

    @Override
    public boolean getIsRememberPsw() {
        return SPUtils.getInstance().getBoolean(LearnerConstants.sp_isremember_password);
    }

    /**
     * The counts read back -1 when never saved; PlanViewModel takes a negative value as "not read".
     */
    @Override
    public void saveTaskCount(int count) {
        // Each save replaces the previous count; nothing accumulates here.
        SPUtils.getInstance().put(LearnerConstants.sp_task_count, count);
    }

    @Override
    public int getTaskCount() {
        // -1 is returned only when the key is absent, so a saved 0 reads back as 0 and stays
        // distinct from never saved.
        return SPUtils.getInstance().getInt(LearnerConstants.sp_task_count, -1);
    }

    @Override
    public void saveAnswerCount(int count) {
        SPUtils.getInstance().put(LearnerConstants.sp_answer_count, count);
    }

    @Override
    public int getAnswerCount() {
        return SPUtils.getInstance().getInt(LearnerConstants.sp_answer_count, -1);
    }

    @Override
    public void saveReviewCount(int count) {
        SPUtils.getInstance().put(LearnerConstants.sp_review_count, count);
    }

    @Override
    public int getReviewCount() {
        return SPUtils.getInstance().getInt(LearnerConstants.sp_review_count, -1);
    }
}
