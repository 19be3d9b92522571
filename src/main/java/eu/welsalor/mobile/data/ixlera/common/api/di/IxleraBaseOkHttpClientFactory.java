/*
 * Supplies the base OkHttpClient with no inputs. get() and the static provideBaseOkHttpClient both
 * call IxleraNetworkModule.provideDefaultOkHttpClient and fail with NullPointerException on a null
 * result.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class IxleraBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient();
  }

  public static OkHttpClient provideBaseOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideDefaultOkHttpClient());
  }
}
