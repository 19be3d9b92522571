/*
 * Single shared bus carrying refreshed push tokens from the messaging service to consumers.
 */
package eu.welsalor.mobile.mobileservices.huawei.service

import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.services.mobileservices.eventbus.EventBus

internal object HuaweiTokenEventBus : EventBus<Token>()
