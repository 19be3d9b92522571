/*
 * Assigns the given ProductListActions handler straight to a PersonalizedProductListFragment's
 * externalNavigator field, which therefore must be accessible from this package.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist;

import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions;

public final class PersonalizedProductListInjector {

    public static void setComposeHandler(
            PersonalizedProductListFragment fragment, ProductListActions composeHandler) {

        fragment.externalNavigator = composeHandler;
    }
}
