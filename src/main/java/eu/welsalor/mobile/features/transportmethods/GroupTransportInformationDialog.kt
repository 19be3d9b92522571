package eu.welsalor.mobile.features.transportmethods

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.view.infodialog.InfoDialog
import eu.welsalor.mobile.view.infodialog.InfoDialogConfig

/**
 * The caller supplies the title. Description and button text still come from translation strings.
 */
class GroupTransportInformationDialog(
    private val title: String,
) : InfoDialog() {

    override val config: InfoDialogConfig get() {
        val icon = TransportMethodsIds.iconResourceId
        val description = getString(TranslationStrings.groupTransportInfoDescription)
        val button = getString(TranslationStrings.groupTransportInfoButton)
        return InfoDialogConfig(icon, title, description, button)
    }
}
