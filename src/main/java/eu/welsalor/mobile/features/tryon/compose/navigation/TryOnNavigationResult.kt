/*
 * Parcelable navigation results for the try-on feature. SizeSelected carries the size choice
 * returned after SelectSize.
 */
package eu.welsalor.mobile.features.tryon.compose.navigation

import android.os.Parcelable
import eu.welsalor.mobile.features.tryon.navigation.TryOnSizeSelectionResult
import kotlinx.parcelize.Parcelize

sealed class TryOnNavigationResult : Parcelable {

    @Parcelize
    data class SizeSelected(
        val result: TryOnSizeSelectionResult,
    ) : Parcelable
}
