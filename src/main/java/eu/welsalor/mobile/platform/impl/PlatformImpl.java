/*
 * Final class with no fields, methods or declared constructors, so it carries no behavior.
 */
package eu.welsalor.mobile.platform.impl;

public final class PlatformImpl {}
