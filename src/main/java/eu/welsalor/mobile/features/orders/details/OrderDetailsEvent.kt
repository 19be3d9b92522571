/*
 * Names which value was just copied to the clipboard from order details.
 */
package eu.welsalor.mobile.features.orders.details

enum class OrderDetailsEvent {
    OrderNumber,
    InvoiceNumber,
}
