/*
 * Helpers that turn API store entities into Store objects, sort stores by product availability,
 * and match stores against a search phrase.
 */
package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.api.enp.model.stores.SizeVariantAvailabilityEntity
import eu.welsalor.mobile.domain.model.store.FreeDays
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability
import eu.welsalor.mobile.utils.repositories.mappers.toStore
import eu.welsalor.mobile.utils.string.containsAllWords
import eu.welsalor.mobile.utils.string.removeDiacritics
import kotlinx.coroutines.Deferred

/**
 * sortedWith is stable and the descending order puts true first. Stores that have the product come
 * first, and each group keeps its original order.
 */
internal fun List<Store>.sortByAvailability(
    sizeVariants: List<SizeVariantAvailabilityEntity>,
): List<StoreWithSizeAvailability> =
    this
        .withSizeAvailability(sizeVariants)
        .sortedWith(compareByDescending { it.isProductAvailable })

/**
 * Name, city and street are searched together, so the words of a phrase may be spread across them.
 * Diacritics are removed on both sides first.
 */
internal fun StoreItem.matchesFilter(filterPhrase: String): Boolean =
    store.let { store ->
        val phrase = "${store.name} ${store.city} ${store.street}"
        phrase.matchesPhrase(filterPhrase)
    }

private fun String.matchesPhrase(wordsPhrase: String): Boolean =
    removeDiacritics()
        .containsAllWords(wordsPhrase.removeDiacritics())

/**
 * A null list gives an empty result. The deferred free days are awaited once per store, but a
 * Deferred computes its value only once.
 */
internal suspend fun List<PosEntity>?.toStores(
    freeDaysAsync: Deferred<FreeDays>
): List<Store> =
    this
        .orEmpty()
        .map { it.toStore(freeDaysAsync.await().currentWeekFreeDays)  }
