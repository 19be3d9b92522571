/*
 * Holds the typed code as observable Compose state, capped at six characters, and derives
 * completeness from ClubVerificationCode.isValid, so readers recompose only when that result
 * flips.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import eu.welsalor.mobile.domain.model.registration.ClubVerificationCode

internal class ClubVerificationCodeInputState {
    var code by mutableStateOf(value = "")
        private set

    val isComplete by derivedStateOf {
        ClubVerificationCode.isValid(code)
    }

    fun updateCode(input: String) {
        this.code = input.take(6)
    }
}
