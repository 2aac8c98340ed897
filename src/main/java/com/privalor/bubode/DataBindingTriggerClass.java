/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.privalor.bubode;

public class DataBindingTriggerClass {
}
