/*
 * Exposes Boolean.valueOf results, which are the very instances Boolean.FALSE and Boolean.TRUE.
 */
package eu.welsalor.mobile;

/**
 * Shared boxed boolean values.
 */
public final class BooleanConstants {
  public static final Boolean FALSE = Boolean.valueOf(false);
  public static final Boolean TRUE = Boolean.valueOf(true);
}
