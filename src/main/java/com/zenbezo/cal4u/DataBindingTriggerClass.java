/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.zenbezo.cal4u;

public class DataBindingTriggerClass {
}
