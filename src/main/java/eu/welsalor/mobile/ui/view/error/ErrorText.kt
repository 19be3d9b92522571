/*
 * Where an error label's text comes from: literal, string resource, view default, or hidden.
 */
package eu.welsalor.mobile.ui.view.error

import androidx.annotation.StringRes

sealed interface ErrorText {

  data class Custom(val text: String): ErrorText

  data class Resource(@StringRes val resId: Int): ErrorText

  data object Default: ErrorText

  data object None: ErrorText
}
