/*
 * Supplies the OTPublishersHeadlessSDK: get() reads a Context from the held provider, and
 * provideOneTrustSdk passes it to OneTrustSdkProvider.createSdk, failing with NullPointerException
 * if that returns null. Each get() calls createSdk again, and nothing is cached in this class.
 */
package eu.welsalor.mobile.data.legal.di;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OneTrustSdkFactory implements Factory<OTPublishersHeadlessSDK> {
  private final Provider<Context> contextProvider;

  public OneTrustSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    return provideOneTrustSdk(contextProvider.get());
  }

  public static OTPublishersHeadlessSDK provideOneTrustSdk(Context context) {
    return Preconditions.checkNotNullFromProvides(OneTrustSdkProvider.INSTANCE.createSdk(context));
  }
}
