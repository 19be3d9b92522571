/*
 * Reduces an optional list of invoice entities to a single InvoiceData value. The mapper uses only
 * the first non-null entry and classifies it by which of its URL and number are usable.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.invoice.InvoiceDataEntity
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.order.InvoiceData
import eu.welsalor.mobile.domain.model.order.InvoiceNumber
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class InvoiceDataMapper {

    /**
     * An unparsable URL is treated like a missing one. For example, a valid URL with a blank
     * number gives DocumentLink, and a bad URL with a number gives DocumentInformation.
     */
    private fun parseInvoiceDataEntity(entity: InvoiceDataEntity): InvoiceData {
        val url = Url
            .parse(entity.url)
            .getOrNull()
        val number = entity.number
        return when {
            url != null && number.isNotNullOrBlank() -> {
                InvoiceData.Available.AllInformation(
                    number = InvoiceNumber(number),
                    url = url,
                )
            }

            url != null -> InvoiceData.Available.DocumentLink(url)

            number.isNotNullOrBlank() -> InvoiceData.Available.DocumentInformation(
                InvoiceNumber(number),
            )

            else -> InvoiceData.Unavailable
        }
    }

    /**
     * Null, empty and all-null lists all give Unavailable. Any entries after the first non-null
     * one are ignored.
     */
    fun toInvoiceData(invoiceDataEntityList: List<InvoiceDataEntity>?): InvoiceData {
        if (invoiceDataEntityList.isNullOrEmpty()) {
            return InvoiceData.Unavailable
        }
        val invoiceDataEntities = invoiceDataEntityList.filterNotNull()
        return if (invoiceDataEntities.isEmpty()) InvoiceData.Unavailable else parseInvoiceDataEntity(invoiceDataEntities.first())
    }
}
