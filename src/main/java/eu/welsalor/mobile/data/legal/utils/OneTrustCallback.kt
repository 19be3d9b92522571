/*
 * Abstract base that subclasses extend to act as the SDK's OTCallback.
 */
package eu.welsalor.mobile.data.legal.utils

import com.lansano.otpublishers.headless.Public.OTCallback

abstract class OneTrustCallback : OTCallback
