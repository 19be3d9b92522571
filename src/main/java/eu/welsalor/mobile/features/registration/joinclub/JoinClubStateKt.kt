/*
 * Creates and remembers the join-club form state so its two checks survive recreation, rebuilding
 * the object around the current phone field state when restored.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.ui.compose.forms.phonenumber.rememberPhoneNumberFieldState

/**
 * Saves only the two booleans; the phone field comes back through create, not from this list.
 */
private fun createJoinClubStateSaver(create: () -> JoinClubFormState): Saver<JoinClubFormState, Any> =
    listSaver(
        save = {
            listOf(
                it.switchChecked,
                it.consentChecked,
            )
        },
        restore = {
            create().apply {
                // Indices match the save order, so reordering one list breaks the other.
                onSwitchCheckedChange(isChecked = it[0])
                onConsentCheckedChange(isChecked = it[1])
            }
        },
    )

@Composable
fun rememberJoinClubState(
    rule: PhoneFormatRule = PhoneFormatRule.EmptyMask,
    switchable: Boolean = true,
): JoinClubFormState {
    val phoneNumberFieldState = rememberPhoneNumberFieldState(rule)
    // A change of phone field state or switchable flag drops the remembered form and builds a new
    // one, clearing both checks.
    return rememberSaveable(
        phoneNumberFieldState,
        switchable,
        saver = createJoinClubStateSaver {
            JoinClubFormState(
                phoneNumberFieldState = phoneNumberFieldState,
                isSwitchable = switchable,
            )
        },
    ) {
        JoinClubFormState(
            phoneNumberFieldState = phoneNumberFieldState,
            isSwitchable = switchable,
        )
    }
}
