/*
 * Shows an available invoice as a heading with its number, plus a button that opens the invoice
 * document. setInvoiceData wraps the caller's two lambdas in this package's fun-interface
 * listeners, then binds the button and the number rows. Each part is hidden when the invoice
 * subtype lacks its value, so each call to setInvoiceData sets visibility again from the new data.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.order.InvoiceData.Available
import eu.welsalor.mobile.domain.model.order.InvoiceNumber
import eu.welsalor.mobile.ui.view.common.databinding.TextWithPrimaryButtonBinding

class InvoiceDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly to this LinearLayout, with no
     * extra wrapper.
     */
    private val binding =
        TextWithPrimaryButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Vertical orientation stacks the inflated heading, body and button rows.
        orientation = VERTICAL
    }

    private fun bindInvoiceNumber(
        invoiceData: Available,
        onInvoiceClick: InvoiceNumberListener
    ) {
        // Null when the subtype has no number, for example DocumentLink. Otherwise .value unwraps
        // the InvoiceNumber to its raw string.
        val invoiceNumber = getInvoiceNumber(invoiceData)?.value
        // Heading and body are hidden together, so a label is never shown without a number.
        binding.headingText.visibility = if (invoiceNumber == null) GONE else VISIBLE
        binding.bodyText.visibility = if (invoiceNumber == null) GONE else VISIBLE
        invoiceNumber?.let {
            binding.bodyText.text = invoiceNumber
            // A long press, not a tap, reports the number. Returning true consumes the press so no
            // click follows it.
            binding.bodyText.setOnLongClickListener {
                onInvoiceClick.onInvoiceNumberClick(invoiceNumber)
                true
            }
        }
    }

    private fun bindDocumentButton(
        invoiceData: Available,
        openUrl: UrlListener
    ) {
        val invoiceUrl = getInvoiceUrl(invoiceData)
        binding.actionButton.visibility = if (invoiceUrl == null) GONE else VISIBLE
        // The listener is attached even when the button is hidden, and the null check makes a tap
        // a no-op in that case.
        binding.actionButton.setOnClickListener {
            invoiceUrl?.let { openUrl.onUrlClick(it) }
        }
    }

    fun setInvoiceData(
        invoiceData: Available,
        openUrl: (url: Url) -> Unit,
        onInvoiceClick: (invoiceNumber: InvoiceNumber) -> Unit
    ) {
        bindDocumentButton(invoiceData, UrlListener { url -> openUrl(url) })
        // The listener hands back a raw string, which InvoiceNumber.create turns back into the
        // domain type before the caller sees it.
        bindInvoiceNumber(invoiceData, InvoiceNumberListener { invoiceNumber ->
            onInvoiceClick(InvoiceNumber.create(invoiceNumber))
        })
    }
}
