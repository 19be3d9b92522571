/*
 * Load state for paging, where Loading makes the adapter add a footer row.
 */
package eu.welsalor.mobile.features.products.list.listview

enum class ProductFetchingState {
    Loaded,
    Loading
}
