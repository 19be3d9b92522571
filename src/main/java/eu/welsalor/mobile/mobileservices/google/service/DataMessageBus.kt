/*
 * Shared bus carrying incoming data messages from the messaging service to repository subscribers.
 */
package eu.welsalor.mobile.mobileservices.google.service

import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.services.mobileservices.eventbus.EventBus

internal object DataMessageBus : EventBus<Message>()
