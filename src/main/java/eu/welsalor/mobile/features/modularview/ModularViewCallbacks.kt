/*
 * Joins twelve callback interfaces into one type. UrlNavigator and ExternalUrlCallback share
 * navigateToUrl, so one implementation serves both.
 */
package eu.welsalor.mobile.features.modularview

interface ModularViewCallbacks :
    CategoryIconCallback,
    ProductListInteractions,
    ProductActionsCallback,
    UrlCallback,
    UrlNavigator,
    ExternalUrlCallback,
    UrlListener,
    ActionUrlCallback,
    PagingCallback,
    StoreObserver,
    ActionLinkCallback,
    WelcomeMessageCallbacks {
}
