/*
 * Builds a welcome message model from an entity by attaching two live flows: the greeting state
 * derived from the observed message type, and the combined user state. The mapping step runs only
 * when the model's consumer collects the flow, so no greeting is computed while building the
 * model. The background colour is parsed from the entity's hex string after construction.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.WelcomeMessageEntity
import eu.welsalor.mobile.features.modularview.data.userstates.UserStateSource
import eu.welsalor.mobile.features.modularview.data.userstates.combinedUserState
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.model.WelcomeMessageState
import eu.welsalor.mobile.features.modularview.usecase.ObserveWelcomeMessageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WelcomeMessageMapperImpl(
    private val observeWelcomeMessageType: ObserveWelcomeMessageType,
    private val userStateRepository: UserStateSource
) : WelcomeMessageMapper {

    override fun WelcomeMessageEntity.toWelcomeMessage(): WelcomeMessage {
        return WelcomeMessage(
            welcomeMessageStateFlow = welcomeMessageStateFlow(),
            combinedUserStateFlow = userStateRepository.combinedUserState()
        ).apply {
            // Behaviour on a malformed hex string is whatever Color.parseHex does.
            componentBackgroundColor = Color.parseHex(rowBackgroundColor)
        }
    }

    private fun welcomeMessageStateFlow(): Flow<WelcomeMessageState> {
        return observeWelcomeMessageType()
            .map {
                // The use case type shares its name with the imported model state, hence the full
                // qualification.
                when (it) {
                    is eu.welsalor.mobile.features.modularview.usecase.WelcomeMessageState.NameAvailable -> WelcomeMessageState.User(
                        firstName = it.firstName
                    )

                    // An unknown name still yields a user greeting with an empty first name; only
                    // NoMessage maps to Empty.
                    eu.welsalor.mobile.features.modularview.usecase.WelcomeMessageState.Unknown -> WelcomeMessageState.User(
                        firstName = ""
                    )

                    eu.welsalor.mobile.features.modularview.usecase.WelcomeMessageState.NoMessage -> WelcomeMessageState.Empty
                }
            }
    }

}
