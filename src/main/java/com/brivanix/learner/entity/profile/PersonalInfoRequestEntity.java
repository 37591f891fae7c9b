package com.brivanix.learner.entity.profile;

/**
 * 个人信息请求实体
 */
public class PersonalInfoRequestEntity {
}
