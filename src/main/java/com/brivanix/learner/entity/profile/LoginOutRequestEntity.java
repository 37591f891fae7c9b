package com.brivanix.learner.entity.profile;

/**
 * 退出登录请求实体
 */
public class LoginOutRequestEntity {
}
