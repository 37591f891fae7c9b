package com.brivanix.learner.entity.profile;

/**
 * 修改密码返回实体
 */
public class ChangePswResponseEntity {
}
