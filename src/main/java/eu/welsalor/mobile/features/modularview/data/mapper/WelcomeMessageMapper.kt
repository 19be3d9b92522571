/*
 * Declares, as a member extension, how a welcome message entity becomes its model.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.WelcomeMessageEntity
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage

interface WelcomeMessageMapper {
    fun WelcomeMessageEntity.toWelcomeMessage(): WelcomeMessage
}
