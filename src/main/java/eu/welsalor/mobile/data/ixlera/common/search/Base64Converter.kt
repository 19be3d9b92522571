/*
 * Decodes Base64 text to bytes using Android's default decoding flags.
 */
package eu.welsalor.mobile.data.ixlera.common.search

import android.util.Base64

class Base64Converter {
    fun decodeBase64(data: String): ByteArray = Base64.decode(data, Base64.DEFAULT)
}
