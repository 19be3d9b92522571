/*
 * Parcelable display name: none, an Int value, or a literal string.
 */
package eu.welsalor.mobile.features.filters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Name : Parcelable {

    @Parcelize
    object None : Name

    @Parcelize
    data class ResourceName(val value: Int) : Name


    @Parcelize
    data class StringName(val value: String) : Name

}
