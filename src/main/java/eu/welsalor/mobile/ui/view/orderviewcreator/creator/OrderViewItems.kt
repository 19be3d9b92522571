/*
 * Turns each OrderCreatorItem section into a ViewCreator that carries its margins in pixels and a
 * createView lambda that builds and fills the section's view from a Context. Margins are converted
 * through dpToPx when the ViewCreator is built. The section's fields are read inside the lambda,
 * so they are read when a view is created. Sections with a change action turn allowChange and
 * onChange either into a list-item button flag and action or into an ActionState. CustomerSection
 * is the only one that yields a list, holding its customer view and its comment view in that
 * order.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import android.view.LayoutInflater
import com.google.android.material.R
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.ui.view.common.CommonDrawableIds
import eu.welsalor.mobile.ui.view.common.CommonViewIds
import eu.welsalor.mobile.ui.view.common.LabeledAttributeGridLayout
import eu.welsalor.mobile.ui.view.common.LabeledAttributesView
import eu.welsalor.mobile.ui.view.common.databinding.SecondaryButtonBinding
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithAdditionalInformationView
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithChangeButtonView
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsView
import eu.welsalor.mobile.ui.view.orderviewcreator.ActionState
import eu.welsalor.mobile.ui.view.orderviewcreator.InvoiceDataView
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderCommentView
import eu.welsalor.mobile.ui.view.orderviewcreator.PickupAddressView
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.OrderTrackingItem.TrackDeliveryButton
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.CustomerSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.GiftCardPayment
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.HorizontalSummary
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.InvoiceSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.ItemsSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PaymentSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PickupAddressSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.PromoCodesSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.StoreTransportMethodSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.SummarySection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.TransportAddressSection
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderCreatorItem.Section.TransportMethodSection
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getThemeResourceId

/**
 * The view comes from the shared ListItemViewFactory, so it shows the gift-card placeholder model
 * with 8dp above and below.
 */
fun GiftCardPayment.separatorItem() = ViewCreator(
    marginTop = 8.dpToPx(),
    marginBottom = 8.dpToPx(),
    createView = ListItemViewFactory.instance,
)

fun HorizontalSummary.labeledAttributesItem() = ViewCreator(
    marginBottom = 16.dpToPx(),
    createView = {
        LabeledAttributesView(it).apply {
            // The labeled receiver is needed because inside apply this is the view, not the
            // section.
            setLabeledAttributes(this@labeledAttributesItem.labeledAttributes)
        }
    },
)

fun InvoiceSection.summaryLineItem() = ViewCreator(
    marginBottom = 16.dpToPx(),
    createView = {
        InvoiceDataView(it).apply {
            // Hands the invoice data over together with the section's openUrl and onInvoiceClick
            // callbacks.
            setInvoiceData(
                this@summaryLineItem.invoiceData,
                this@summaryLineItem.openUrl,
                this@summaryLineItem.onInvoiceClick
            )
        }
    },
)

fun ItemsSection.orderItemsItem() = ViewCreator(
    marginStart = 16.dpToPx(),
    marginTop = 4.dpToPx(),
    marginEnd = 16.dpToPx(),
    createView = {
        OrderItemsView(it).apply {
            // Nested scrolling is turned off before the items are set.
            isNestedScrollingEnabled = false
            setItems(this@orderItemsItem.items)
        }
    },
)

fun PaymentSection.paymentItem() = ViewCreator(
    marginTop = 8.dpToPx(),
    marginBottom = 8.dpToPx(),
    createView = {
        ListItemWithChangeButtonView(it).apply {
            id = CommonViewIds.changeButtonItemId
            // allowChange becomes the model's button visibility and onChange its button action.
            setItem(
                paymentMethodItemModel(
                    this@paymentItem.paymentMethod,
                    this@paymentItem.allowChange,
                    this@paymentItem.onChange
                )
            )
        }
    },
)

fun PickupAddressSection.storeItem() = ViewCreator(
    marginTop = 8.dpToPx(),
    createView = {
        PickupAddressView(it).apply {
            // The error icon is set before the store data.
            showIcon(CommonDrawableIds.errorIconId)
            setStore(this@storeItem.store)
        }
    },
)

/**
 * Start, end and bottom margins are given as 0dp explicitly, which dpToPx turns into 0 pixels.
 */
fun PromoCodesSection.discountsItem() = ViewCreator(
    marginStart = 0.dpToPx(),
    marginTop = 2.dpToPx(),
    marginEnd = 0.dpToPx(),
    marginBottom = 0.dpToPx(),
    createView = {
        DiscountsRecyclerView(it).apply {
            isNestedScrollingEnabled = false
            setDiscounts(this@discountsItem.promoCodes)
        }
    },
)

fun StoreTransportMethodSection.transportDetailItem() = ViewCreator(
    marginTop = 8.dpToPx(),
    marginBottom = 8.dpToPx(),
    createView = {
        ListItemWithAdditionalInformationView(it).apply {
            // The second argument, it, is the createView Context, used for the store-pickup title.
            id = CommonViewIds.hintId
            setItem(
                transportMethodDetailItemModel(
                    this@transportDetailItem.transportMethod,
                    it,
                    this@transportDetailItem.allowChange,
                    this@transportDetailItem.onChange
                )
            )
        }
    },
)

fun SummarySection.priceSummaryItem() = ViewCreator(
    marginBottom = 16.dpToPx(),
    createView = {
        LabeledAttributeGridLayout(it).apply {
            // Column count and attributes both come from the section and are passed by name.
            addLabeledAttributes(
                columnCount = this@priceSummaryItem.columnCount,
                labeledAttributes = this@priceSummaryItem.labeledAttributes
            )
        }
    },
)

fun TransportAddressSection.addressItem() = ViewCreator(
    marginTop = 8.dpToPx(),
    createView = {
        UserAddressView(it).apply {
            id = CommonViewIds.errorTextId
            showIcon(DrawableResources.addressIcon)
            setAddress(this@addressItem.address)
            // With allowChange true, the button gets EnabledState wrapping onChange; when false it
            // gets DisabledState and onChange is never passed on.
            setChangeButtonState(
                if (this@addressItem.allowChange) {
                    ActionState.EnabledState(this@addressItem.onChange)
                } else {
                    ActionState.DisabledState
                }
            )
        }
    },
)

fun TransportMethodSection.deliveryItem() = ViewCreator(
    marginTop = 8.dpToPx(),
    marginBottom = 8.dpToPx(),
    createView = {
        ListItemWithChangeButtonView(it).apply {
            id = CommonViewIds.hintId
            setItem(
                transportMethodItemModel(
                    this@deliveryItem.transportMethod,
                    it,
                    this@deliveryItem.allowChange,
                    this@deliveryItem.onChange
                )
            )
        }
    },
)

fun TrackDeliveryButton.clickableItem(
    onClick: (Url) -> Unit,
) = ViewCreator(
    marginTop = 8.dpToPx(),
    marginBottom = 8.dpToPx(),
    createView = {
        SecondaryButtonBinding.inflate(
            LayoutInflater.from(it),
            null,
            false,
        ).root.apply {
            // trackingUrl is read when the button is clicked and handed to the caller's onClick.
            setOnClickListener {
                onClick(this@clickableItem.trackingUrl)
            }
        }
    },
)

/**
 * Both arguments are ViewCreator objects, never null, so the list always holds two entries: the
 * customer view first, then the comment view.
 */
fun CustomerSection.customerItems() = listOfNotNull(
    ViewCreator(
        marginTop = 8.dpToPx(),
        // The comment view below takes over the bottom spacing when a comment is present
        marginBottom = (
            if (this@customerItems.comment.isNullOrBlank()) {
                // Example: a null comment or "  " gives 16dp below the customer view; "Leave at
                // door" gives 0dp.
                16
            } else {
                0
            }
        ).dpToPx(),
        createView = {
            UserAddressView(it).apply {
                id = CommonViewIds.spinnerId
                // The info icon gets the theme's colorSecondary, resolved from the Material
                // attribute through getThemeResourceId.
                showIcon(
                    CommonDrawableIds.infoIconId,
                    getThemeResourceId(R.attr.colorSecondary),
                )
                setCustomer(customer = this@customerItems.customer)
                setChangeButtonState(
                    if (this@customerItems.allowChange) {
                        // Same switch as in addressItem: EnabledState carries onChange only when
                        // allowChange is true.
                        ActionState.EnabledState(this@customerItems.onChange)
                    } else {
                        ActionState.DisabledState
                    }
                )
            }
        },
    ),
    ViewCreator(
        marginStart = 72.dpToPx(),
        marginTop = 8.dpToPx(),
        createView = {
            OrderCommentView(it).apply {
                // The comment is passed as it is, including null or blank, and the view starts
                // 72dp in from the start edge.
                setOrderComment(this@customerItems.comment)
            }
        },
    )
)
