/*
 * Injects a FavoritesFragment; Hilt_FavoritesFragment casts its component to this type.
 */
package eu.welsalor.mobile.features.favorites;

public interface FavoritesInjector {
    void inject(FavoritesFragment fragment);
}
