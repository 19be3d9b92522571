/*
 * Marks an order item as either New or Old; it carries no other data.
 */
package eu.welsalor.mobile.view.list.orderitem

enum class ItemAge {
    New,
    Old,
}
