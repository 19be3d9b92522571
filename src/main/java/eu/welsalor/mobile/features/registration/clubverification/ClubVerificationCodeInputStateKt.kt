/*
 * Creates one ClubVerificationCodeInputState per call site and keeps it across recompositions, but
 * not across configuration changes.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberClubVerificationCodeInputState(): ClubVerificationCodeInputState =
    remember {
        ClubVerificationCodeInputState()
    }
