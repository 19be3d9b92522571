/*
 * Static setters that write an ImageLoader and a FiltersNavigator into a FiltersFragment's fields.
 */
package eu.welsalor.mobile.features.filters;

import coil.ImageLoader;

import eu.welsalor.mobile.features.filters.internal.FiltersNavigator;

public final class FiltersFragmentInjections {
  public static void injectImageLoader(FiltersFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The parameter is named filters, but it is stored in the fragment's navigator field.
   */
  public static void injectFilters(FiltersFragment instance, FiltersNavigator filters) {
    instance.navigator = filters;
  }
}
