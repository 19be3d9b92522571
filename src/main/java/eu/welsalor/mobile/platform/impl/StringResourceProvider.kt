/*
 * Resolves string resources through the application context's resources, spreading the vararg so
 * each format argument reaches Android's formatter as a separate value.
 */
package eu.welsalor.mobile.platform.impl

import android.content.Context
import androidx.annotation.StringRes
import eu.welsalor.mobile.platform.api.StringResources

class StringResourceProvider(
    private val appContext: Context,
) : StringResources {

    override fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        return appContext.resources.getString(stringId, *formatArgs)
    }
}
