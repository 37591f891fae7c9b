package com.brivanix.learner.entity.home;

/**
 * @Description: 我的日记-删除日记api
 */
public class DeleteDiaryResponseEntity {
}
