/*
 * Shows an info dialog about the express transport option, filling the shared info dialog layout
 * with the transport icon and translated title, description and button text.
 */
package eu.welsalor.mobile.features.transportmethods

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.view.infodialog.InfoDialog
import eu.welsalor.mobile.view.infodialog.InfoDialogConfig

class CccExpressInfoDialog : InfoDialog() {

    /**
     * Rebuilt on every read, and getString needs the fragment to be attached to a context.
     */
    override val config: InfoDialogConfig get() {
        val icon = TransportMethodsIds.iconResourceId
        val title = getString(TranslationStrings.cccExpressInfoTitle)
        val description = getString(TranslationStrings.cccExpressInfoDescription)
        val button = getString(TranslationStrings.cccExpressInfoButton)
        return InfoDialogConfig(icon, title, description, button)
    }
}
