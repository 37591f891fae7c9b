package com.brivanix.learner.entity.profile;

/**
 * 退出登录返回实体
 */
public class LoginOutResponseEntity {
}
