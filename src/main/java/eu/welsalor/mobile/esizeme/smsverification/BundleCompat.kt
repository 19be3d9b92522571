package eu.welsalor.mobile.esizeme.smsverification

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Reads a Parcelable argument with the typed overload from API 33 and the deprecated one before.
 */
internal inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<T>(key)
    }
