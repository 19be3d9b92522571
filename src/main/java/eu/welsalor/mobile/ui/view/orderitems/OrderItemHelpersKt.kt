/*
 * Extension properties that give view holders a row's fit feedback, which only ordered items
 * carry, and a product's first image URL.
 */
package eu.welsalor.mobile.ui.view.orderitems

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.products.Product

internal val UiOrderItem.Content.esizeMeFeedback: EsizeMeFeedback?
    get() = when (this) {
        is UiOrderItem.Content.Ordered -> esizeMeFeedback
        else -> null
    }

/**
 * Falls back to an empty string when the product has no images or the first image has no URL.
 */
internal val Product.firstImageUrl get() = images.firstOrNull()?.url.orEmpty()
