package com.brivanix.learner.entity.question;

/**
 * 修改解题经验返回体
 */
public class EditQuestionExperienceResponseEntity {
}
