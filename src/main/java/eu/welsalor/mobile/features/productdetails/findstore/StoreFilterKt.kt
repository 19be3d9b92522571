/*
 * Builds the filtered store list for a product. Each store is first marked available when the
 * filter's size is one of its productSizes. Stores that do not match the typed phrase are then
 * dropped. Finally, available stores are moved ahead of unavailable ones; the sort is stable, so
 * each group keeps its original order.
 */
package eu.welsalor.mobile.features.productdetails.findstore

import eu.welsalor.mobile.domain.model.store.StoreFilter
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability
import eu.welsalor.mobile.domain.model.store.StoresWithSizeAvailability
import eu.welsalor.mobile.utils.string.containsAllWords
import eu.welsalor.mobile.utils.string.removeDiacritics

fun StoresWithSizeAvailability.filterStores(
    storeFilter: StoreFilter
): List<StoreWithSizeAvailability> {
    return value
        .map { store ->
            store.withAvailability(
                size = storeFilter.size
            )
        }.filter { store ->
            store.matchesFilter(
                filterPhrase = storeFilter.phrase
            )
        }.sortedByDescending { store ->
            store.isProductAvailable
        }
}

private fun StoreWithSizeAvailability.matchesFilter(
    filterPhrase: String
): Boolean {
    // Phrases shorter than three characters keep every store, including an empty phrase; for
    // example "ab" matches all stores, while "abc" starts filtering.
    if (filterPhrase.length < 3) {
        return true
    } else {
        // Name, city and street are joined with spaces, so the phrase's words may be found across
        // different fields.
        return matchesPhrase(
            phrase = "${store.name} ${store.city} ${store.street}",
            wordsPhrase = filterPhrase
        )
    }
}

private fun matchesPhrase(
    phrase: String,
    wordsPhrase: String
): Boolean {
    // Both the store text and the phrase pass through removeDiacritics, so accented and plain
    // spellings compare alike.
    return phrase
        .removeDiacritics()
        .containsAllWords(
            wordsPhrase = wordsPhrase
                .removeDiacritics()
        )
}

private fun StoreWithSizeAvailability.withAvailability(
    size: String
): StoreWithSizeAvailability {
    // The flag is recomputed from the given size on every call and replaces any earlier value.
    return copy(
        isProductAvailable = size in productSizes
    )
}
