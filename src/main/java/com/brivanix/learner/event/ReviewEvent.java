/*
 * Empty marker event, posted by MainActivity when the review button is tapped.
 */
package com.brivanix.learner.event;

public class ReviewEvent {
}
