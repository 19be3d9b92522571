package eu.welsalor.mobile.data.deeplinks.resolvers

import android.net.Uri

class ResetPasswordDeeplinkResolver {

    fun isResetPasswordUri(appLinkUri: Uri): Boolean {
        // A null path gives false.
        return appLinkUri.path?.contains("reset") == true
    }

    fun buildResetPasswordUri(appLinkUri: Uri): String {
        return Uri.Builder()
            .scheme("ccc")
            .authority("reset-password")
            .appendQueryParameter("token", appLinkUri.lastPathSegment)
            .build()
            .toString()
    }

    companion object {
    }
}
