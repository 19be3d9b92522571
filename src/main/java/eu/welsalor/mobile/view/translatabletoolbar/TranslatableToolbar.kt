package eu.welsalor.mobile.view.translatabletoolbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.utils.view.clearMenu

/**
 * Toolbar whose menu items can be configured by the application, e.g. translated.
 * [setMenu] is used to inflate the menu based on the given menu resource
 * and apply a potential configuration.
 * The configuration is applied by calling
 * [ToolbarConfigurer.configure] if the application context
 * implements [ToolbarConfigurer].
 */
abstract class TranslatableToolbar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Clears before inflating because inflating adds to the current menu, so repeated calls would
     * duplicate items. Configuration runs after inflation so it sees the new items, and is skipped
     * if the application context is not a ToolbarConfigurer.
     */
    open fun setMenu(@MenuRes menuResId: Int) {
        clearMenu()
        inflateMenu(menuResId)
        (context.applicationContext as? ToolbarConfigurer)?.configure(this)
    }
}
