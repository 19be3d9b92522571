/*
 * Injects a FavoritesUnavailableFragment; its Hilt base class casts the component to this type.
 */
package eu.welsalor.mobile.features.favorites.internal.unavailable;

public interface FavoritesUnavailableInjector {
    void inject(FavoritesUnavailableFragment fragment);
}
