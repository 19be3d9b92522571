/*
 * Shared bus carrying refreshed push tokens from the messaging service to repository subscribers.
 */
package eu.welsalor.mobile.mobileservices.google.service

import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.services.mobileservices.eventbus.EventBus

internal object TokenEventBus : EventBus<Token>()
