/*
 * Fills one store row from a StoreItem, using the city as title, the store name as info text, an
 * open or closed label and a next-event line. It then wires the row and its icon to the store and
 * navigation callbacks. Recycled rows keep their earlier text and listeners until overwritten, so
 * bind must set every view each time.
 */
package eu.welsalor.mobile.view.storesearchview.internal

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.store.NextEvent
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getViewHolderString
import eu.welsalor.mobile.utils.view.common.getViewHolderStringFormatted
import eu.welsalor.mobile.view.storesearchview.databinding.StoreSearchBinding

internal class StoreViewHolder(
    private val binding: StoreSearchBinding,
    private val onStoreClick: (Store) -> Unit,
    private val onNavigateClick: (Store) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(storeItem: StoreItem) {
        bindStoreDetails(storeItem)
        bindStatus(storeItem)
        bindClickListeners(storeItem)
    }

    private fun bindStoreDetails(storeItem: StoreItem) {
        binding.titleText.text = storeItem.store.city.name
        binding.infoText.text = storeItem.store.name
    }

    private fun bindStatus(storeItem: StoreItem) {
        val openStatus = storeItem.openStatus
        binding.subtitleText.text =
            if (openStatus.isOpen) getViewHolderString(TranslationStrings.storeOpen)
            else getViewHolderString(TranslationStrings.storeClosed)

        val nextEvent = openStatus.nextEvent
        // Closed and Open carry no time, so the line is cleared with null instead of keeping an
        // old time from a recycled row. OpeningTomorrow reuses the opens-at text, so the label
        // does not mention tomorrow.
        binding.resultText.text = when (nextEvent) {
            NextEvent.Closed, NextEvent.Open -> null
            is NextEvent.ClosingToday -> getViewHolderStringFormatted(
                TranslationStrings.storeClosesAt, nextEvent.time
            )

            is NextEvent.OpeningToday -> getViewHolderStringFormatted(
                TranslationStrings.storeOpensAt, nextEvent.time
            )

            is NextEvent.OpeningTomorrow -> getViewHolderStringFormatted(
                TranslationStrings.storeOpensAt, nextEvent.time
            )
        }


    }

    private fun bindClickListeners(storeItem: StoreItem) {
        // The listeners capture this storeItem and are replaced on each bind, so a recycled row
        // reports its current store.
        binding.root.setOnClickListener { onStoreClick(storeItem.store) }
        binding.iconImage.setOnClickListener { onNavigateClick(storeItem.store) }
    }

}
