/*
 * Empty marker event, posted by MainActivity when delete-selected is tapped.
 */
package com.brivanix.learner.event;

public class BatchDelQuestionEvent {
}
