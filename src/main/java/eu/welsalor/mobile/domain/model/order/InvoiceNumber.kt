/*
 * Parcelable wrapper for an invoice number string; create calls the constructor and checks
 * nothing.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceNumber(
    val value: String,
) : Parcelable {
    companion object {
        fun create(value: String): InvoiceNumber = InvoiceNumber(value)
    }
}
