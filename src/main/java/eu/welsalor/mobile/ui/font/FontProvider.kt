/*
 * Declares one lookup that turns a FontType into an Android Typeface.
 */
package eu.welsalor.mobile.ui.font

import android.graphics.Typeface

interface FontProvider {

    fun getTypeface(type: FontType): Typeface
}
