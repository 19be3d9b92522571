/*
 * Single-method callback receiving an invoice number as a raw string.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

internal fun interface InvoiceNumberListener {
    fun onInvoiceNumberClick(invoiceNumber: String)
}
