/*
 * Resolves each FontType to a bundled font resource through ResourcesCompat, using the application
 * context it is given.
 */
package eu.welsalor.mobile.ui.font.implementation

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import eu.welsalor.mobile.ui.font.FontIds
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType

class FontProviderImpl(private val applicationContext: Context) : FontProvider {

    override fun getTypeface(type: FontType): Typeface =
        when (type) {
            // ResourcesCompat.getFont can return null, and the !! turns that into a
            // NullPointerException instead of passing a null Typeface on.
            FontType.Regular -> ResourcesCompat.getFont(applicationContext, FontIds.regularFontId)!!
            FontType.Medium -> ResourcesCompat.getFont(applicationContext, FontIds.mediumFontId)!!
            FontType.Bold -> ResourcesCompat.getFont(applicationContext, FontIds.boldFontId)!!
            // Unknown has no font resource, so asking for it fails at once instead of falling back
            // to another weight.
            FontType.Unknown -> throw IllegalArgumentException("Known font type required")
        }!!
}
