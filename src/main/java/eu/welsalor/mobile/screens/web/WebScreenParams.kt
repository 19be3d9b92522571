/*
 * Parcelable arguments for the web screen. The URL comes either as a string resource or as a plain
 * string, each with an optional title resource and a flag that leaves only a close button on the
 * toolbar.
 */
package eu.welsalor.mobile.screens.web

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class WebScreenParams : Parcelable {

    /**
     * Null leaves the toolbar without a centered title.
     */
    abstract val titleRes: Int?

    abstract val onlyCloseNavigationEnabled: Boolean

    @Parcelize
    data class UrlResource(
        @StringRes
        val urlRes: Int,

        @StringRes
        override val titleRes: Int? = null,

        override val onlyCloseNavigationEnabled: Boolean = false,
    ) : WebScreenParams(), Parcelable

    @Parcelize
    data class UrlString(
        val url: String,

        @StringRes
        override val titleRes: Int? = null,

        override val onlyCloseNavigationEnabled: Boolean = false,
    ) : WebScreenParams(), Parcelable
}
