/*
 * Parcelable wrapper for a phone number string, so it can travel in Android Bundles.
 */
package eu.welsalor.mobile.domain.model.phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(
    val number: String,
) : Parcelable
