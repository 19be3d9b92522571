/*
 * Holds two static int icon references, a plain one and a selected one.
 */
package eu.welsalor.mobile.ui.view.favoritesheart;

public final class FavoritesHeartDrawables {

    public static int favoriteIconDrawable = 2131231095;

    public static int favoriteSelectedIconDrawable = 2131231098;
}
