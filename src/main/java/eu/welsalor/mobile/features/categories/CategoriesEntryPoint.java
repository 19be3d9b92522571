/*
 * Declares the one call a Hilt component uses to inject a CategoriesFragment.
 */
package eu.welsalor.mobile.features.categories;

public interface CategoriesEntryPoint{
  void injectCategoriesFragment(CategoriesFragment fragment);
}
