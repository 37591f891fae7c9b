package com.brivanix.learner.entity.question;

/**
 * 设置熟悉度
 */
public class SetQuestionFamilirityResponseEntity {
}
