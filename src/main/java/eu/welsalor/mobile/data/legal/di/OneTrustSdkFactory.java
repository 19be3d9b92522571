package eu.welsalor.mobile.data.legal.di;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneTrustSdkFactory implements Factory<OTPublishersHeadlessSDK> {
  /**
   * Needs a Context, and the SDK object coming from OneTrustSdkProvider must not be null here.
   */
  public static OTPublishersHeadlessSDK provideOneTrustSdk(Context context) {
    return Preconditions.checkNotNullFromProvides(OneTrustSdkProvider.instance.createSdk(context));
  }
}
