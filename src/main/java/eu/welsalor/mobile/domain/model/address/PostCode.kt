/*
 * Wraps a post code string in a parcelable data class with value equality.
 */
package eu.welsalor.mobile.domain.model.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCode(val code: String): Parcelable
