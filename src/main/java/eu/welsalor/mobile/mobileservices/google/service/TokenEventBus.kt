package eu.welsalor.mobile.mobileservices.google.service

import eu.welsalor.mobile.domain.model.mobileservices.PushToken
import eu.welsalor.mobile.services.mobileservices.eventbus.EventBus

/**
 * A process-wide singleton that carries tokens from onNewToken to getTokenFlow.
 */
object TokenEventBus : EventBus<PushToken>()
