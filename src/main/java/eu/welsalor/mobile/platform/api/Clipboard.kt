/*
 * Abstraction for copying labelled text to a clipboard and reading text from it.
 */
package eu.welsalor.mobile.platform.api

import androidx.annotation.StringRes

interface Clipboard {

    fun copyText(content: String, @StringRes labelResId: Int)

    fun hasContent(): Boolean

    fun getText(): String?
}
