package eu.welsalor.mobile.domain.model.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Typed wrapper; the name is kept exactly as given, unvalidated.
 */
@JvmInline
@Parcelize
value class City(val name: String): Parcelable
