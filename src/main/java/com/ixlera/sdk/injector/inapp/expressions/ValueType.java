package com.ixlera.sdk.injector.inapp.expressions;

/**
 * Lists the value kinds an expression compares: string, number, date and bool.
 */
public enum ValueType {
    STRING_ONE,
    NUMBER_ONE,
    DATE_ONE,
    BOOL
}
