/*
 * Lists, for each MainTab, the NavigationRequest.Main.Tab classes tied to it: every tab includes
 * ResetBackStack, and only Categories and Profile also list their own screen request.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import kotlin.reflect.KClass

/**
 * Values are KClass objects, not request instances, and each list keeps the order written.
 */
internal val routes: Map<MainTab, List<KClass<out NavigationRequest.Main.Tab>>> = mapOf(
    MainTab.Home to listOf(
        NavigationRequest.Main.Tab.ResetBackStack::class,
    ),
    MainTab.Categories to listOf(
        NavigationRequest.Main.Tab.CategoriesScreen::class,
        NavigationRequest.Main.Tab.ResetBackStack::class,
    ),
    MainTab.Favorites to listOf(
        NavigationRequest.Main.Tab.ResetBackStack::class,
    ),
    MainTab.Cart to listOf(
        NavigationRequest.Main.Tab.ResetBackStack::class,
    ),
    MainTab.Profile to listOf(
        NavigationRequest.Main.Tab.ProfileScreen::class,
        NavigationRequest.Main.Tab.ResetBackStack::class

    ),
)
