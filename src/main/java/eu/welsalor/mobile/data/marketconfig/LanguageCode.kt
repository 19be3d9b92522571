/*
 * Parcelable wrapper around a language code string, so it can travel in Android bundles.
 */
package eu.welsalor.mobile.data.marketconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageCode(
    val value: String
): Parcelable
