/*
 * Looks up a string resource by id, optionally formatting it with arguments.
 */
package eu.welsalor.mobile.platform.api

import androidx.annotation.StringRes

interface StringResources {

    fun getString(@StringRes stringId: Int, vararg formatArgs: Any = emptyArray()): String
}
