/*
 * Filters and orders pickup points by a search keyword or by name. The public extensions delegate
 * to private helpers. The keyword helpers strip diacritics from the keyword and compare it
 * case-insensitively with each point's strippedContent, so filtering and sorting agree on what
 * matches.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search

import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.utils.string.removeDiacritics
import java.util.Locale

/**
 * This does not normalize the keyword itself, so callers pass it after removeDiacritics.
 */
internal fun String.indexOfKeyword(keyword: String): Int = findKeywordIndex(this, keyword)

internal fun List<PickupPoint>.findMatchingPickupPoints(keyword: String): List<PickupPoint> =
    filterByKeyword(this, keyword)

internal fun List<PickupPoint>.sortByKeyword(keyword: String): List<PickupPoint> =
    sortByKeywordNormalized(this, keyword)

internal fun List<PickupPoint>.sortByName(): List<PickupPoint> =
    sortByLowercaseName(this)

// Missing keywords yield Int.MAX_VALUE so they sort after every match
private fun findKeywordIndex(
    text: String,
    keyword: String,
): Int {
    val index = text.indexOf(keyword, ignoreCase = true)
    return if (index == -1) Int.MAX_VALUE else index
}

private fun filterByKeyword(
    pickupPoints: List<PickupPoint>,
    keyword: String,
) = keyword.removeDiacritics()
    .let { normalizedKeyword ->
        pickupPoints.filter { it.strippedContent.contains(normalizedKeyword, ignoreCase = true) }
    }

private fun sortByKeywordNormalized(
    pickupPoints: List<PickupPoint>,
    keyword: String,
): List<PickupPoint> = keyword.removeDiacritics()
    .let { normalizedKeyword -> sortByKeywordIndex(pickupPoints, normalizedKeyword) }

/**
 * Lowercasing uses the device's default locale, so the order can differ between locales.
 */
private fun sortByLowercaseName(pickupPoints: List<PickupPoint>): List<PickupPoint> =
    pickupPoints.sortedWith { a, b ->
        compareValues(a.strippedContent.lowercase(Locale.getDefault()), b.strippedContent.lowercase(Locale.getDefault()))
    }

/**
 * Points sort ascending by first match position: for keyword "ab", "abc" (0) comes before "xab"
 * (1). sortedWith is stable, so ties keep their input order.
 */
private fun sortByKeywordIndex(
    pickupPoints: List<PickupPoint>,
    normalizedKeyword: String,
): List<PickupPoint> =
    pickupPoints.sortedWith { a, b ->
        compareValues(
            a.strippedContent.indexOfKeyword(normalizedKeyword),
            b.strippedContent.indexOfKeyword(normalizedKeyword),
        )
    }
