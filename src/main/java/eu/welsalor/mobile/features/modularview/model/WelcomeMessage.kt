/*
 * Welcome message component that carries two flows, one of greeting state and one of combined user
 * state, for a consumer to collect.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.features.modularview.data.userstates.UserState
import kotlinx.coroutines.flow.Flow

class WelcomeMessage(
    val welcomeMessageStateFlow: Flow<WelcomeMessageState>,
    val combinedUserStateFlow: Flow<UserState>
) : ModularComponent() {

    /**
     * Equality and hashing ignore both flows and compare only the inherited background color and
     * spacings, so two instances with the same styling are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != WelcomeMessage::class.java) return false

        other as WelcomeMessage

        if (componentBackgroundColor != other.componentBackgroundColor) return false
        return spacings == other.spacings
    }

    override fun hashCode(): Int {
        var result = componentBackgroundColor.hashCode()
        result = 31 * result + spacings.hashCode()
        return result
    }

    override fun toString(): String = "WelcomeMessage(topSpacingsFromTopToBottom=${spacings})"
}
