/*
 * Draws the title row of the join club section. The caller owns the switch state: it passes in the
 * checked value and gets back each toggle through setSwitchChecked.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Title of the join club section; the switch shows only when joining is optional.
 */
@Composable
internal fun showJoinClubHeader(
    isSwitchable: Boolean,
    isSwitchChecked: Boolean,
    setSwitchChecked: (Boolean) -> Unit,
) {
    // weight(1f) gives the title all the width the switch leaves, which pushes the switch to the
    // row's end.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(TranslationStrings.joinClub),
            modifier = Modifier.weight(1f),
            style = CccTheme.typography.subheader,
        )
        // When joining is not switchable, isSwitchChecked and setSwitchChecked are ignored.
        if (isSwitchable) {
            Switch(checked = isSwitchChecked, onCheckedChange = setSwitchChecked)
        }
    }
}
