/*
 * Lists the five tabs the bottom navigation can select.
 */
package eu.welsalor.mobile.features.bottomtabs

enum class MainTab {
    Home,
    Categories,
    Favorites,
    Cart,
    Profile,
}
