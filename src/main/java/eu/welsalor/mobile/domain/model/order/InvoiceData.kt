/*
 * A parcelable sealed hierarchy for an order's invoice. Available has three cases: number with
 * link, link only, and number only. Unavailable carries no data, so a when over Available covers
 * exactly those three cases.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.common.Url
import kotlinx.parcelize.Parcelize

/**
 * The invoice of an order: its number, its document link, both, or nothing.
 */
sealed class InvoiceData : Parcelable {

    sealed class Available : InvoiceData() {
        @Parcelize
        data class AllInformation(
            val number: InvoiceNumber,
            val url: Url,
        ) : Available()

        @Parcelize
        data class DocumentLink(
            val url: Url,
        ) : Available()

        @Parcelize
        data class DocumentInformation(
            val number: InvoiceNumber,
        ) : Available()
    }

    @Parcelize
    data object Unavailable : InvoiceData()
}
