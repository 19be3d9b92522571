/*
 * Shows a group transport info dialog whose title comes from the caller and whose description and
 * button text come from translations.
 */
package eu.welsalor.mobile.features.transportmethods

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.view.infodialog.InfoDialog
import eu.welsalor.mobile.view.infodialog.InfoDialogConfig

class GroupTransportInformationDialog() : InfoDialog() {

    /**
     * Stores the title in the arguments under "ARG_TITLE", where config reads it back. The
     * no-argument constructor remains so the system can recreate the fragment.
     */
    constructor(title: String) : this() {
        withArguments("ARG_TITLE" to title)
    }

    override val config: InfoDialogConfig get() {
        val icon = TransportMethodsIds.iconResourceId
        val title = requireArguments().getString("ARG_TITLE").orEmpty()
        val description = getString(TranslationStrings.groupTransportInfoDescription)
        val button = getString(TranslationStrings.groupTransportInfoButton)
        return InfoDialogConfig(icon, title, description, button)
    }
}
