/*
 * Rewrites push payloads so the deep link inside the "content" value carries the notification's
 * title and body as query parameters. The link and the fields are found with regular expressions
 * on the raw text, not with a JSON parser. A URI parse then decides whether the parameters are
 * joined with ? or &.
 */
package eu.welsalor.mobile.data.ixlera.common.utils

import timber.log.Timber
import java.net.URI

private val uriRegex = Regex("(ccc:/[^\"]+)")

/**
 * Only the "content" entry changes, and only in a copy; a payload without it comes back as the
 * same map.
 */
fun withFixedContent(payload: Map<String, String>): Map<String, String> =
    payload["content"]
        ?.let { content ->
            payload.toMutableMap().also { map ->
                map.put("content", addTitleAndBodyToUri(content))
            }
        }
        ?: payload

// Appends the notification's title and body as query parameters to the deep link found in the content.
fun addTitleAndBodyToUri(notificationContent: String): String {
    // The match runs from the literal prefix up to the next double quote.
    val uri = uriRegex.find(notificationContent)?.groupValues?.get(1)

    if (uri != null) {
        // Without a title nothing is appended. A missing body gives an empty value, for example
        // "body=".
        val title = jsonFieldRegex("title").findAll(notificationContent)
            .firstOrNull()
            ?.groupValues?.get(1)
            ?: return notificationContent
        val body = jsonFieldRegex("body").find(notificationContent)?.groupValues?.get(1)
        val newUri = uri.appendQueryParameter("title=$title&body=${body.orEmpty()}")
        // replace rewrites every occurrence of the link text in the content.
        return notificationContent.replace(uri, newUri)
    }
    return notificationContent
}

/**
 * One optional character is allowed on each side of the colon, so "title": "A" matches, and the
 * value is captured up to the next quote.
 */
private fun jsonFieldRegex(parameterName: String): Regex =
    Regex("\"$parameterName\".?:.?\"([^\"]+)")

private fun String.appendQueryParameter(parameter: String): String {
    // If the text doesn't parse as a URI, it is returned unchanged and the content keeps the old
    // link.
    val safeUri = try {
        URI.create(this)
    } catch (e: Throwable) {
        Timber.d(e)
        return this
    }
    val hasQuery = safeUri.query != null
    // For example, x?a=1 becomes x?a=1&title=T&body=B, and x becomes x?title=T&body=B.
    return if (hasQuery) {
        "$this&$parameter"
    } else {
        "$this?$parameter"
    }
}
