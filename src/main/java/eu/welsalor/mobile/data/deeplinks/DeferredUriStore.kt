/*
 * Keeps a single pending URI in shared preferences and hands it out once: reading it also removes
 * it, so a second call returns null until a new URI is set.
 */
package eu.welsalor.mobile.data.deeplinks

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.core.net.toUri
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkPendingStore

class DeferredUriStore(private val sharedPreferences: SharedPreferences) : DeepLinkPendingStore {

    override fun getPendingUri(): Uri? {
        return readDeferredUri()?.also { clearDeferredUri() }
    }

    override fun setPendingUri(uri: Uri) {
        // commit = true writes synchronously, so the URI is stored before this returns; clearing
        // uses the default asynchronous apply instead.
        sharedPreferences.edit(commit = true) {
            putString(PREF_DEFERRED_URI, uri.toString())
        }
    }

    private fun clearDeferredUri() {
        sharedPreferences.edit {
            remove(PREF_DEFERRED_URI)
        }
    }

    private fun readDeferredUri(): Uri? {
        return sharedPreferences.getString(PREF_DEFERRED_URI, null)?.toUri()
    }
}

private const val PREF_DEFERRED_URI = "PREF_DEFERRED_URI"
