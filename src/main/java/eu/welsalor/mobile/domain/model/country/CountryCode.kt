/*
 * Wraps a country code string in a Parcelable value type.
 */
package eu.welsalor.mobile.domain.model.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the value property.
 */
@Parcelize
public data class CountryCode(val value: String) : Parcelable
