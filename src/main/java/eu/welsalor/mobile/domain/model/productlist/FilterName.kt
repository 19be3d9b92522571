/*
 * A parcelable filter label that is either free text or a fixed unknown placeholder.
 */
package eu.welsalor.mobile.domain.model.productlist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface FilterName : Parcelable {

    @Parcelize
    data class StringName(val text: String) : FilterName

    @Parcelize
    data object Unknown : FilterName
}
