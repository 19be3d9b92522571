/*
 * Holds two mutable static int values named for small and large spacing.
 */
package eu.welsalor.mobile.features.consents.view;

public final class ConsentsDimens {
  public static int spacingSmall = 2131165291;

  public static int spacingLarge = 2131165292;
}
