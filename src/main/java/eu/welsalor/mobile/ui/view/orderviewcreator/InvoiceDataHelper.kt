/*
 * Picks the invoice number or document URL out of an available invoice. AllInformation carries
 * both, DocumentInformation only a number and DocumentLink only a URL. Any other subtype gives
 * null for both.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import eu.welsalor.mobile.domain.model.order.InvoiceData.Available

private fun findInvoiceNumber(invoice: Available) =
    when (invoice) {
        is Available.AllInformation -> invoice.number
        is Available.DocumentInformation -> invoice.number
        else -> null
    }

private fun findInvoiceUrl(invoice: Available) =
    when (invoice) {
        is Available.AllInformation -> invoice.url
        is Available.DocumentLink -> invoice.url
        else -> null
    }

/**
 * Module-visible wrappers over the private lookups, called by InvoiceDataView to decide which rows
 * to show.
 */
internal fun getInvoiceNumber(invoice: Available) = findInvoiceNumber(invoice)

internal fun getInvoiceUrl(invoice: Available) = findInvoiceUrl(invoice)
