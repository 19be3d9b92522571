/*
 * Checks whether a Uri's scheme is exactly "ccc". A null scheme gives false.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import android.net.Uri

fun Uri.isAppScheme(): Boolean {
    return this.scheme == "ccc"
}
