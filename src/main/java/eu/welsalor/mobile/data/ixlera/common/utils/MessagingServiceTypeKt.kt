/*
 * Translates the push provider into the SDK's messaging service enum, Google to GMS and Huawei to
 * HMS, using an exhaustive when.
 */
package eu.welsalor.mobile.data.ixlera.common.utils

import com.ixlera.sdk.core.types.enums.MessagingServiceType
import eu.welsalor.mobile.domain.model.ixlera.PushProvider

fun PushProvider.messagingServiceType(): MessagingServiceType =
    when (this) {
        PushProvider.Google -> MessagingServiceType.GMS
        PushProvider.Huawei -> MessagingServiceType.HMS
    }
