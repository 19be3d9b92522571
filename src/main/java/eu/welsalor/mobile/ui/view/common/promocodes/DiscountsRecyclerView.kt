/*
 * List view, set up through Hilt, that shows discounts in a vertical list. Its init sets
 * full-width, wrap-content layout params and a linear layout manager. It also installs a
 * DiscountsAdapter whose remove-icon visibility comes from a styled boolean attribute. Callers
 * supply items through setDiscounts and receive removal taps through setOnDiscountClickListener.
 */
package eu.welsalor.mobile.ui.view.common.promocodes

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.ui.view.common.CommonStyleableIds
import javax.inject.Inject

@AndroidEntryPoint
internal class DiscountsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : Hilt_DiscountsRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Read at tap time by the adapter's lambda, so a listener set after construction still gets
     * taps. Taps are dropped while it is null.
     */
    private var discountClickListener: ((Discount) -> Unit)? = null

    @Inject
    internal lateinit var giftcardTextFormatter: GiftcardTextFormatter

    /**
     * Casts on every access and throws if another adapter type has been set.
     */
    private val discountsAdapter
        get() = (adapter as DiscountsAdapter)

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutManager = LinearLayoutManager(context)

        // The attribute set is read once and must be recycled afterwards, which happens after the
        // adapter is built.
        val advanceAttrs = context.obtainStyledAttributes(attrs, CommonStyleableIds.iconAttrs, defStyleAttr, 0)
        adapter = DiscountsAdapter(
            isRemoveDiscountIconVisible = advanceAttrs.getBoolean(CommonStyleableIds.tintAttrId, false),
            onRemoveDiscountIconClick = { discount: Discount -> discountClickListener?.invoke(discount) },
            giftcardTextFormatter = giftcardTextFormatter
        )
        advanceAttrs.recycle()
    }

    fun setOnDiscountClickListener(onClick: (Discount) -> Unit) {
        discountClickListener = onClick
    }

    fun setDiscounts(discounts: List<Discount>) {
        // ListAdapter diffs the new list against the current one in the background and applies
        // only the changes.
        discountsAdapter.submitList(discounts)
    }
}
