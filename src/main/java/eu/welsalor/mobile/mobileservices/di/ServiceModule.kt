/*
 * Internal factory for the messaging services: each call returns a new Google
 * RemoteMessagingRepository or Huawei token and message provider, and the factory itself holds no
 * state.
 */
package eu.welsalor.mobile.mobileservices.di

import eu.welsalor.mobile.mobileservices.google.service.RemoteMessagingRepository
import eu.welsalor.mobile.mobileservices.huawei.service.HuaweiServiceTokenAndMessagesProvider

internal interface ServiceModule {

    /**
     * Use to create required instances.
     */
    companion object ServiceFactory {

        fun createGoogleService(): RemoteMessagingRepository {
            return RemoteMessagingRepository()
        }

        fun createHuaweiService(): HuaweiServiceTokenAndMessagesProvider {
            return HuaweiServiceTokenAndMessagesProvider()
        }
    }
}
