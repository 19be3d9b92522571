/*
 * Wraps an integer address id as an inline, parcelable value type.
 */
package eu.welsalor.mobile.domain.model.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class AddressId(val value: Int): Parcelable
