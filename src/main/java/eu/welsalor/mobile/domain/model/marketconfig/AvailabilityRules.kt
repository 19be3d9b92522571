/*
 * Extension helpers that reduce a ZasilkovnaAvailability to a flag or a nullable key, and give
 * each PhoneFormatRule kind its minimum and maximum digit count.
 */
package eu.welsalor.mobile.domain.model.marketconfig

fun ZasilkovnaAvailability.isAvailable(): Boolean = this is ZasilkovnaAvailability.Available

fun ZasilkovnaAvailability.availableApiKey(): String? =
    (this as? ZasilkovnaAvailability.Available)?.apiKey

/**
 * A Mask fixes both bounds to the same value, e.g. "000 000 000" gives 9 and 9.
 */
val PhoneFormatRule.requiredLength: Int
    get() = when (this) {
        is PhoneFormatRule.EmptyMask -> 0
        is PhoneFormatRule.Mask -> countZeros()
        is PhoneFormatRule.LengthRange -> min
    }

val PhoneFormatRule.maxLength: Int
    get() = when (this) {
        is PhoneFormatRule.EmptyMask -> Int.MAX_VALUE
        is PhoneFormatRule.LengthRange -> max
        is PhoneFormatRule.Mask -> countZeros()
    }
