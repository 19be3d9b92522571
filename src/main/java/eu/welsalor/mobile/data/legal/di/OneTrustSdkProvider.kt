/*
 * Creates a new headless consent SDK instance from the given context on every call.
 */
package eu.welsalor.mobile.data.legal.di

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

object OneTrustSdkProvider {

    fun createSdk(appContext: Context) = OTPublishersHeadlessSDK(appContext)
}
