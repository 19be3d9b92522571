/*
 * Supplies the product list type whose icon starts out highlighted in the type selector.
 */
package eu.welsalor.mobile.view.productlist.vertical.typeselector

import eu.welsalor.mobile.view.productlist.vertical2.ProductListType

val defaultType: ProductListType = ProductListType.Grid
