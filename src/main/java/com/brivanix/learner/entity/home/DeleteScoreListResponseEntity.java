package com.brivanix.learner.entity.home;

/**
 * @Description: 我的成就-删除成就列表-接口
 */
public class DeleteScoreListResponseEntity {
}
