/*
 * Stores a PhoneFormatRule.LengthRange as two ints. It is built from the rule by copying min and
 * max with no check on their order.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

@JsonClass(generateAdapter = true)
internal data class PhoneLengthRangeStoreEntity(
    val min: Int,
    val max: Int,
) {

    companion object {

        fun fromLengthRange(rule: PhoneFormatRule.LengthRange) = PhoneLengthRangeStoreEntity(
            min = rule.min,
            max =  rule.max,
        )
    }
}
