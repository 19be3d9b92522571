/*
 * Resolves web links into DeepLinks. Reset-password links are rewritten locally. Other http or
 * https URLs are fetched with a GET request, and the value of the response's deeplink header is
 * parsed by DeepLinkResolver. Any step that yields nothing, such as an app-scheme URI, a
 * non-network URL, an IOException or a missing header, ends in null.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import android.net.Uri
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.httpclient.HttpClientHolder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

class AppLinkResolver(
    private val deepLinkResolver: DeepLinkResolver,
    private val resetPasswordAppLinkConverter : ResetPasswordDeeplinkResolver
) {
    suspend fun tryResolve(uri: Uri): DeepLink? {
        if (uri.isAppScheme()) {
            return null
        }
        val deeplinkUrl = if (resetPasswordAppLinkConverter.isResetPasswordUri(uri)) {
            resetPasswordAppLinkConverter.buildResetPasswordUri(uri)
        } else {
            requestDeepLink(uri)
        }
        return deeplinkUrl?.toDeepLink()
    }

    private suspend fun requestDeepLink(uri: Uri): String? {
        val uriAsString = uri.toString()

        // URLUtil.isNetworkUrl accepts only http and https URLs, so other schemes never trigger a
        // request.
        if (!URLUtil.isNetworkUrl(uriAsString)) {
            return null
        }

        return safeHttpRequest(uriAsString)?.run { extractDeepLinkHeader(this) }
    }

    private fun extractDeepLinkHeader(response: Response): String? {
        return response.header(DEEPLINK_HEADER)
    }

    private suspend fun safeHttpRequest(url: String): Response? {
        return withContext(Dispatchers.IO) {  // Ensure the network request is on the IO thread
            val request = Request.Builder().url(url).get().build()

            try {
                // Closed here, off the main thread; the headers stay readable.
                FirebasePerfOkHttpClient.execute(HttpClientHolder.client.newCall(request)).also { it.close() }
            } catch (e: IOException) {
                null
            }
        }
    }

    /**
     * parseDeepLink never returns null; an unknown authority in the header value still gives
     * DeepLink.Home.
     */
    private fun String.toDeepLink() = deepLinkResolver.parseDeepLink(this)

    companion object {
        const val DEEPLINK_HEADER = "deeplink"
    }

}
