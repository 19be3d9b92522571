/*
 * Buffers personalized products as they are inserted into their lists and reports them in batches.
 * The batch goes out when a default root action arrives, with one tracker call per list. The
 * buffer in seenItems fills on each insertion and is emptied after each such flush. Removing a
 * child instead sends an impression straight away, with its index wrapped in product context data.
 */
package eu.welsalor.mobile.features.modularview.observators.onion.analytics

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentAction
import eu.welsalor.mobile.features.modularview.observators.listeners.RootActionListener
import eu.welsalor.mobile.features.modularview.observators.listeners.UnitListener as PersonalizedProductListListener
import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver
import eu.welsalor.mobile.tracking.PersonalizedProductsTracker
import eu.welsalor.mobile.tracking.ProductImpressionTracker

class PersonalizedProductAnalytics(
    private val trackPersonalizedProductsSeenEvent: PersonalizedProductsTracker,
    private val trackSelectItem: ProductImpressionTracker,
) : SeenOnceObserver, RootActionListener, PersonalizedProductListListener {

    /**
     * With nothing buffered, no call is made. Example: inserting A at 0 and B at 1 into one list
     * gives a single call with [(A, 0), (B, 1)].
     */
    private fun sendSeens() {
        for ((panel, listOfProducts) in seenItems.entries) {
            trackPersonalizedProductsSeenEvent.trackProducts(
                panel.personalizationData,
                listOfProducts
            )
        }
    }

    // Products seen since the last flush, grouped by the list they belong to
    private val seenItems = mutableMapOf<PersonalizedProductList, MutableList<Pair<ListProduct, Int>>>()

    override fun actionTriggered(item: Empty, action: ComponentAction) {
        when (action) {
            ComponentAction.DefaultAction -> {
                sendSeens()
                // Clearing after sending stops the next flush from resending the same products. If
                // a tracker call throws, the buffer is kept.
                seenItems.clear()
            }

            ComponentAction.EmptyAction -> {
                // no op
            }
        }
    }

    override fun personalizedProductListChildInserted(item: PersonalizedProductList, child: ListProduct, index: Int) {
        // Runs the SeenOnceObserver implementation for this insertion before buffering it here.
        super<SeenOnceObserver>.personalizedProductListChildInserted(item, child, index)
        // The first child of a list creates that list's buffer. Repeated insertions of the same
        // product are all appended.
        seenItems.getOrPut(item, ::mutableListOf).add((child to index))
    }

    override fun childRemoved(
        item: PersonalizedProductList,
        child: ListProduct,
        index: Int,
    ) {
        // Unlike insertions, this is reported at once and never buffered.
        trackSelectItem.trackProductImpression(
            child,
            ProductContextData(index),
            item.personalizationData
        )
    }
}
