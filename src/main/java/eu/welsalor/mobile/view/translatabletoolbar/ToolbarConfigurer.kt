package eu.welsalor.mobile.view.translatabletoolbar

/**
 * Implemented by components that can configure translatable toolbars
 */
interface ToolbarConfigurer {

    /**
     * Configures the given [toolbar]
     */
    fun configure(toolbar: TranslatableToolbar)
}
