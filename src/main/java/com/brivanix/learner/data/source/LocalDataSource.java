package com.brivanix.learner.data.source;

/**
 * 类描述：本地数据
 */

public interface LocalDataSource {
    //保存token的方法
    void saveToken(String token);

    //获取存储的token
    public String getToken();

    //保存手机号
    void savePhoneNumber(String phoneNumber);

    //获取手机号
    public String getPhoneNumber();

    //保存密码
    void savePassword(String password);

    //获取存储的密码
    public String getPassword();

    //保存用户的id
    void saveUserid(String userid);

    //获取存储的id
    public String getUserid();

    //保存昵称
    void saveNickName(String nickName);

    //获取用户的昵称
    public String getNickName();

    //保存头像url
    void saveUserPic(String UserPic);

    //获取存储的头像url
    public String getUserPic();

    //设置是否记住密码
    void isRememberPsw(boolean isRemember);

    //是否记住密码
    public boolean getIsRememberPsw();

    //保存需要完成的任务数
    void saveTaskCount(int count);

    //获取需要完成的任务数
    public int getTaskCount();

    //保存答题的数量
    void saveAnswerCount(int count);

    //获取答题的数量
    public int getAnswerCount();

    //保存复习的数量
    void saveReviewCount(int count);

    //获取复习的数量
    public int getReviewCount();
}
