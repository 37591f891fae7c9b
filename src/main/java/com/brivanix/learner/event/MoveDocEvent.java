/*
 * Empty marker event; receiving an instance is the whole message.
 */
package com.brivanix.learner.event;

public class MoveDocEvent {
}
