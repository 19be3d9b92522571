/*
 * A parcelable size-selection outcome that tells callers only whether a size was chosen.
 */
package eu.welsalor.mobile.features.tryon.navigation

import android.os.Parcelable

interface TryOnSizeSelectionResult : Parcelable {
    val sizeNotSelected: Boolean
}
