/*
 * Builds the preferences dialog body around a view model that Hilt supplies by default. It
 * observes the item list and a save-enabled flag as Compose state, so the screen recomposes when
 * either changes. Item taps go to selectType and the save button goes to saveAndContinue. The
 * dialog is closed through the closeDialog callback only when the view model's events flow emits.
 * Fixed spacers separate a header row (title and close button), the list and the save button.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.userpreferences.PreferenceViewIds
import eu.welsalor.mobile.features.userpreferences.UserPreferenceItem
import eu.welsalor.mobile.features.userpreferences.UserPreferencesViewModel
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
internal fun UserPreferencesScreen(viewModel: UserPreferencesViewModel = hiltViewModel(), closeDialog: () -> Unit) {
    // Calling collectAsState with no initial value requires a StateFlow, so the current value is
    // read at once and no empty first frame is drawn.
    val userPreferences: List<UserPreferenceItem> by viewModel.userPreferencesState.collectAsState()
    // The save button stays disabled while this flag is false.
    val saveEnabled: Boolean by viewModel.hasSelection.collectAsState()

    // Every event from the view model closes the dialog.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collection starts once when the screen enters composition and is
        // cancelled when it leaves. It does not restart on recomposition.
        viewModel.events.collect { closeDialog() }
    }

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = TranslationStrings.userPreferencesTitle),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // The close button does not call closeDialog directly. It calls emitEvent, so closing
            // depends on the view model emitting on events.
            IconButton(viewModel::emitEvent, modifier = Modifier.size(36.dp)) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = ""
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        // The method reference passes the tapped item's Audience straight to selectType.
        UserPreferencesList(userPreferences, viewModel::selectType)
        Spacer(modifier = Modifier.height(24.dp))
        // The saveButton test id lets UI tests find this button.
        PrimaryButton(
            modifier = Modifier.withContentDescriptionId(PreferenceViewIds.saveButton),
            text = stringResource(TranslationStrings.userPreferencesSave),
            enabled = saveEnabled,
            onClick = viewModel::saveAndContinue
        )
    }
}
