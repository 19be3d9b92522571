/*
 * Exposes the personalized product list's root view id through a non-final static field.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist;

import androidx.annotation.IdRes;

public final class PersonalizedProductListIds {

    public static @IdRes int productListResourceId =
        R.id.personalized_product_list_root_view;
}
