/*
 * Wraps a Long category id so it can be passed in Android Parcels.
 */
package eu.welsalor.mobile.domain.model.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class CategoryId(val value: Long) : Parcelable
