/*
 * Turns a size label into a number so it can be compared with a recommended size, reading a whole
 * part and an optional fraction with a regex. Labels with no digits give null.
 */
package eu.welsalor.mobile.features.addtocart.sizes.stateDetermination

import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo
import javax.inject.Inject

class ProductSizeNumberParser @Inject constructor() {

    fun parseSizeNumber(sizeWithAvailabilityInfo: SizeWithAvailabilityInfo): Double? =
        matchSizeParts(sizeWithAvailabilityInfo)
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The destructured groups are size, the whole optional fraction part, dividend and
                // divisor, so indexes 2 and 3 hold the fraction.
                val size = it.first().toDouble()

                // Groups that did not match come back as empty strings. "38 2/3" gives 38 + 2/3,
                // about 38.667, and "38" gives 38.0.
                if (it[2].isNotEmpty() && it[3].isNotEmpty()) {
                    size + it[2].toDouble() / it[3].toDouble()
                } else {
                    size
                }
            }

    // Matches a whole size with an optional fraction, e.g. "38" or "38 2/3"
    private fun matchSizeParts(sizeWithAvailabilityInfo: SizeWithAvailabilityInfo): List<String> =
        "(?<size>\\d+)( (?<dividend>\\d+)\\/(?<divisor>\\d+))?"
            .let(::Regex)
            .find(sizeWithAvailabilityInfo.size)
            ?.destructured
            ?.toList()
            ?: emptyList()

    companion object
}
