/*
 * Turns an ordered list of order items into a vertical stack of Android views. Both public entry
 * points go through renderAll, which clears the target layout and passes each item to
 * addComponent. A section gets a divider if something is already above it, then an optional
 * translated title, then the views from its ViewCreator list. A tracking item gets a single view
 * whose click opens delivery tracking. The returned RenderedOrder can later find the divider
 * placed before a horizontal summary through the shared generated id.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeliveryTrackingUseCase
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.divider.Divider
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorLayoutIds
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.OrderTrackingItem
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.OrderTrackingItem.TrackDeliveryButton
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.CustomerSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.GiftCardPayment
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.HorizontalSummary
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.InvoiceSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.ItemsSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PaymentSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PickupAddressSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PickupAddressSection.PickupType
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PromoCodesSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.StoreTransportMethodSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.SummarySection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.TransportAddressSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.TransportMethodSection
import eu.welsalor.mobile.utils.view.common.inflate

/**
 * The only dependency is the tracking use case, which is called from the click callback of a
 * TrackDeliveryButton view.
 */
class OrderViewCreator(
    private val openDeliveryTrackingScreen: OpenDeliveryTrackingUseCase,
) {

    /**
     * The id is generated once, in the companion object, so every instance and every RenderedOrder
     * share the same value.
     */
    private companion object {
        // Id of the divider placed before the horizontal summary section
        private val viewId = View.generateViewId()
    }

    private fun addComponent(
        rootLayout: LinearLayout,
        component: OrderCreatorItem,
    ) {
        // The when has no else branch, so a new OrderCreatorItem subtype must be handled here
        // before the code compiles.
        when (component) {
            is Section -> {
                // Dividers go only between rows, never above the first one; for example, sections
                // Payment then Customer give payment title, payment view, divider, customer title,
                // customer views. Tracking items never get a divider.
                if (rootLayout.childCount != 0) addDivider(rootLayout, component)
                addSectionTitle(rootLayout, component)
                addSectionViews(rootLayout, component)
            }
            is OrderTrackingItem -> addSingleView(rootLayout, component)
        }
    }

    private fun addDivider(rootLayout: LinearLayout, section: Section) {
        rootLayout.addView(
            Divider(rootLayout.context).apply {
                // Only this divider gets the shared id, so findSectionDivider can locate it; a
                // HorizontalSummary placed first gets no divider, and the lookup then returns
                // null.
                if (section is HorizontalSummary) id = viewId
            },
        )
    }

    /**
     * Sections whose title resolves to null, currently only ItemsSection, get no title row.
     */
    private fun addSectionTitle(rootLayout: LinearLayout, section: Section) {
        val titleTranslationId = getSectionTitleRes(section)
        titleTranslationId?.let {
            // The cast below assumes the root of the title layout is a TextView; any other root
            // type throws ClassCastException.
            rootLayout.context.inflate(OrderViewCreatorLayoutIds.sectionTitleLayout, rootLayout, true)

            // The inflated title is attached as the last child
            (rootLayout.children.last() as TextView).setText(titleTranslationId)
        }
    }

    /**
     * Views are added in the same order the section returns its creators; CustomerSection is the
     * only branch that can supply more than one.
     */
    private fun addSectionViews(rootLayout: LinearLayout, section: Section) {
        val views = createViewCreators(section)

        views.forEach { creator ->
            val view = creator.createView(rootLayout.context)
            // Margins are set only after addView, because LinearLayout gives a view default layout
            // params when it is added without any.
            rootLayout.addView(view)

            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = creator.marginStart
                it.topMargin = creator.marginTop
                it.marginEnd = creator.marginEnd
                it.bottomMargin = creator.marginBottom
            }
        }
    }

    /**
     * Uses the same margin handling as addSectionViews, but for a single creator and with no
     * divider or title.
     */
    private fun addSingleView(rootLayout: LinearLayout, component: OrderTrackingItem) {
        val creator = buildTrackingViewCreator(component)
        val view = creator.createView(rootLayout.context)
        rootLayout.addView(view)

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = creator.marginStart
            it.topMargin = creator.marginTop
            it.marginEnd = creator.marginEnd
            it.bottomMargin = creator.marginBottom
        }
    }

    private fun getSectionTitleRes(section: Section): Int? = when (section) {
        is PaymentSection -> TranslationStrings.paymentSectionTitle
        // GiftCardPayment is matched by equality rather than by type, and it reuses the payment
        // title.
        GiftCardPayment -> TranslationStrings.paymentSectionTitle
        is StoreTransportMethodSection -> TranslationStrings.transportMethodSectionTitle
        is TransportMethodSection -> TranslationStrings.transportMethodSectionTitle
        is CustomerSection -> TranslationStrings.customerSectionTitle
        is TransportAddressSection -> TranslationStrings.transportAddressSectionTitle
        is PickupAddressSection -> when (section.type) {
            // The pickup title depends on the section's type; both PickupType values shown have
            // their own string.
            PickupType.Reservation -> TranslationStrings.reservationPickupSectionTitle
            PickupType.Offline -> TranslationStrings.offlinePickupSectionTitle
        }
        is ItemsSection -> null
        is PromoCodesSection -> TranslationStrings.promoCodesSectionTitle
        is SummarySection -> TranslationStrings.summarySectionTitle
        is HorizontalSummary -> TranslationStrings.summarySectionTitle
        is InvoiceSection -> TranslationStrings.invoiceSectionTitle
    }

    private fun renderAll(
        rootLayout: LinearLayout,
        components: List<OrderCreatorItem>,
    ): RenderedOrder {
        // Clearing first lets renderInto reuse a container without stacking old rows, and it
        // resets childCount to zero so the first section gets no divider.
        rootLayout.removeAllViews()
        components.forEach { addComponent(rootLayout, it) }
        // The result wraps the same layout that was filled, not a copy.
        return RenderedOrder(rootLayout)
    }

    private fun buildTrackingViewCreator(component: OrderTrackingItem): ViewCreator {
        return when (component) {
            is TrackDeliveryButton -> component.clickableItem(
                object : Function1<Url, Unit> {
                    // The URL comes from the button item; this class only forwards it to the use
                    // case.
                    override fun invoke(trackingUrl: Url) {
                        openDeliveryTrackingScreen.openDeliveryTracking(trackingUrl)
                    }
                },
            )
        }
    }

    /**
     * Each branch maps a section to the creators that build its body, and this list is consumed
     * only by addSectionViews.
     */
    private fun createViewCreators(section: Section): List<ViewCreator> {
        return when (section) {
            is PaymentSection -> listOf(section.paymentItem())
            is GiftCardPayment -> listOf(section.separatorItem())
            is StoreTransportMethodSection -> listOf(section.transportDetailItem())
            is TransportMethodSection -> listOf(section.deliveryItem())
            is CustomerSection -> section.customerItems()
            is TransportAddressSection -> listOf(section.addressItem())
            is PickupAddressSection -> listOf(section.storeItem())
            is ItemsSection -> listOf(section.orderItemsItem())
            is PromoCodesSection -> listOf(section.discountsItem())
            is SummarySection -> listOf(section.priceSummaryItem())
            is HorizontalSummary -> listOf(section.labeledAttributesItem())
            is InvoiceSection -> listOf(section.summaryLineItem())
        }
    }

    fun createOrderView(context: Context, components: List<OrderCreatorItem>): RenderedOrder =
        LinearLayout(context).apply {
            // Vertical orientation makes each section title, divider and body stack top to bottom.
            orientation = LinearLayout.VERTICAL
        }.let { renderAll(it, components) }

    /**
     * The caller owns the container; all of its existing children are removed before rendering.
     */
    fun renderInto(container: LinearLayout, components: List<OrderCreatorItem>): RenderedOrder =
        renderAll(container, components)

    class RenderedOrder(val rootView: View) {
        // Searches rootView's hierarchy for the shared id and returns null when no
        // HorizontalSummary divider was added.
        fun findSectionDivider(): View? = rootView.findViewById<View?>(viewId)
    }
}
