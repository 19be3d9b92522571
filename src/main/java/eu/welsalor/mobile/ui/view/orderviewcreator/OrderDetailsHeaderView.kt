/*
 * Shows an order's header card: number and label, a status line with optional description, and a
 * collapsible list of order items. Items go to an embedded recycler view; its collapsed flag and
 * collapsedItemCount decide whether the expand button is shown and which label and icon it
 * carries. Tapping that button flips the recycler's flag and redraws the button. Item click,
 * feedback and header long-click callbacks are passed through to the recycler or the container.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.order.OrderStatus
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonDrawableIds
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.ui.view.orderviewcreator.databinding.OrderViewCreatorBinding
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic

class OrderDetailsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OrderViewCreatorBinding = OrderViewCreatorBinding.inflate(LayoutInflater.from(context), this)

    fun setOrderNumber(number: String, @StringRes labelRes: Int) {
        binding.fourthTextView.text = getViewString(labelRes)
        binding.firstTextView.text = number
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Wired in onFinishInflate, which Android calls after inflating this view from XML.
        setShowAllClickListener {
            toggleCollapsed()
        }
    }

    fun setItems(items: List<UiOrderItem>) {
        binding.itemsRecyclerView.setItems(items)

        // The button appears only when there are more rows than fit collapsed, e.g. 5 rows with
        // collapsedItemCount 3 shows it and 3 rows hides it; header rows count too.
        setShowAllItemsButtonVisible(items.size > binding.itemsRecyclerView.collapsedItemCount)
        // Syncs label and icon with whatever collapsed state the recycler currently holds.
        updateExpandButton(binding.itemsRecyclerView.isCollapsed)
    }

    fun setStatus(orderStatus: OrderStatus) {
        // Each branch sets visibility explicitly, so switching from Full to OnlyStatus or
        // Unavailable hides lines an earlier call showed.
        when (orderStatus) {
            is OrderStatus.Full -> {
                setStatus(orderStatus.status)
                setStatusDescription(orderStatus.description)
            }
            is OrderStatus.OnlyStatus -> {
                setStatus(orderStatus.status)
                hideStatusDescription()
            }
            is OrderStatus.Unavailable -> {
                hideStatus()
                hideStatusDescription()
            }
        }
    }

    private fun hideStatus() {
        binding.orderStatusTextView.isVisible = false
    }

    private fun hideStatusDescription() {
        binding.orderStatusDescriptionTextView.isVisible = false
    }

    fun setOnHeaderLongClickListener(onHeaderLongClick: () -> Unit) {
        binding.containerLayout.setOnLongClickListener {
            onHeaderLongClick()
            // Returning true consumes the long press, so no click fires after it.
            true
        }
    }

    fun setOnItemClickListener(onItemClick: (UiOrderItem.Content, Int) -> Unit) {
        binding.itemsRecyclerView.setOnOrderItemClickListener(onItemClick)
    }

    fun setFeedbackRequestListener(onRequest: (EsizeMeFeedback) -> Unit) {
        binding.itemsRecyclerView.setOnFeedbackRequestListener(onRequest)
    }

    private fun setShowAllClickListener(onShowAllClick: () -> Unit) {
        binding.expandCollapseItemsButton.setOnClickListener { onShowAllClick() }
    }

    private fun toggleCollapsed() {
        val recyclerView = binding.itemsRecyclerView
        // The recycler owns the collapsed flag; this view flips it and redraws the button from the
        // new value.
        recyclerView.isCollapsed = !recyclerView.isCollapsed
        updateExpandButton(recyclerView.isCollapsed)
    }

    /**
     * Icon and label are picked from the same flag, so in updateExpandButton the text and right
     * drawable change together.
     */
    @DrawableRes
    private fun getCollapseIconRes(isCollapsed: Boolean): Int =
        if (isCollapsed) CommonDrawableIds.warningIconId else CommonDrawableIds.arrowIconId

    @StringRes
    private fun getCollapseLabelRes(isCollapsed: Boolean): Int =
        if (isCollapsed) TranslationStrings.showAllItems else TranslationStrings.collapseItems

    private fun updateExpandButton(isCollapsed: Boolean) {
        val button = binding.expandCollapseItemsButton
        button.setText(getCollapseLabelRes(isCollapsed))
        // Only the right-hand compound drawable is set.
        button.setCompoundDrawablesIntrinsic(right = getCollapseIconRes(isCollapsed))
    }

    private fun setShowAllItemsButtonVisible(isVisible: Boolean) {
        binding.expandCollapseItemsButton.isVisible = isVisible
    }

    private fun setStatusDescription(description: String) {
        binding.orderStatusDescriptionTextView.text = description
        binding.orderStatusDescriptionTextView.isVisible = true
    }

    private fun setStatus(status: String) {
        // The raw status is inserted into the translated orderStatusFormat string instead of being
        // shown as is.
        binding.orderStatusTextView.text = getViewStringFormatted(
            TranslationStrings.orderStatusFormat,
            status
        )
        // Re-shown on every call, since the Unavailable branch may have hidden it before.
        binding.orderStatusTextView.isVisible = true
    }
}

// The binding's views under the names this view gives them (ids in alphabetical order of those names).
private val OrderViewCreatorBinding.expandCollapseItemsButton get() = titleView
/**
 * Kept private to this file, so only this view refers to the views by these names.
 */
private val OrderViewCreatorBinding.orderStatusDescriptionTextView get() = secondTextView
private val OrderViewCreatorBinding.orderStatusTextView get() = thirdTextView
