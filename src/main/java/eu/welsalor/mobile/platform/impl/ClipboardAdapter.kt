/*
 * Implements Clipboard on Android's ClipboardManager, turning the label resource into text before
 * it copies content as a plain-text clip.
 */
package eu.welsalor.mobile.platform.impl

import android.content.ClipData
import android.content.ClipboardManager
import androidx.annotation.StringRes
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.platform.api.StringResources

class ClipboardAdapter(
    private val clipboardManager: ClipboardManager,
    private val stringResources: StringResources,
) : Clipboard {

    override fun copyText(content: String, @StringRes labelResId: Int) {
        val labelText = stringResources.getString(labelResId)
        val data = ClipData.newPlainText(labelText, content)
        clipboardManager.setPrimaryClip(data)
    }

    override fun hasContent(): Boolean {
        return clipboardManager.hasPrimaryClip()
    }

    override fun getText(): String? {
        // Only item 0 of the primary clip is read; the result is null when there is no primary
        // clip or that item has no text.
        return clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
    }
}
