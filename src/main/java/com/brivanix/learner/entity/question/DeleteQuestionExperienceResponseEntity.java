package com.brivanix.learner.entity.question;

/**
 * 删除解题经验响应实体
 */
public class DeleteQuestionExperienceResponseEntity {
}
