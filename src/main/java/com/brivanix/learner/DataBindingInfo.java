/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivanix.learner;

public class DataBindingInfo {}
