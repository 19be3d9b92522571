/*
 * Declares the localization contract. initialize reports Success or Failure through its callback.
 * wrapContext and the getLocalized methods adapt a Context or its Resources, and localizeToolbar
 * applies the same to a toolbar view.
 */
package eu.welsalor.mobile.services.localization.translator

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.Toolbar
import java.util.Locale

interface Translator {

    fun wrapContext(context: Context): Context

    fun setEnabled(isEnabled: Boolean)

    fun setLocale(context: Context, locale: Locale)

    fun localizeToolbar(toolbar: Toolbar)

    fun getLocalizedContext(context: Context): Context

    fun initialize(
        context: Context,
        isDebug: Boolean,
        onInitializationFinished: (InitializationResult) -> Unit
    )

    fun getLocalizedResources(context: Context): Resources

    fun getSupportedLanguages(): List<String>

    fun reset()

    enum class InitializationResult {
        Success,
        Failure
    }

}
