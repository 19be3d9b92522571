/*
 * isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.categories;

@SuppressWarnings("unused")
public final class CategoriesFlags {

  public static boolean isEnabled() {
    return true;
  }
}
