/*
 * Wraps a private Navigator in a one-line class with no body.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigationHolderTwo(private val navigator: Navigator)
