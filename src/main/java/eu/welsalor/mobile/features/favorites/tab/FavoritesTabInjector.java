/*
 * Injects a FavoritesTabFragment; its Hilt base class casts the component to this type.
 */
package eu.welsalor.mobile.features.favorites.tab;

public interface FavoritesTabInjector {
    void inject(FavoritesTabFragment fragment);
}
