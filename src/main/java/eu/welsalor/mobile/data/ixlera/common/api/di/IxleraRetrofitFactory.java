/*
 * Supplies the Ixlera Retrofit. get() reads a Retrofit.Builder and IxleraAuthParams directly and
 * wraps the OkHttpClient provider in a Lazy. provideIxleraRetrofit then hands all three to
 * IxleraNetworkModule.provideIxleraRetrofit, throwing NullPointerException on a null result.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class IxleraRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<IxleraAuthParams> authParamsProvider;

  public IxleraRetrofitFactory(Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<IxleraAuthParams> authParamsProvider) {
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authParamsProvider = authParamsProvider;
  }

  @Override
  public Retrofit get() {
    // The client is not created here. DoubleCheck.lazy defers okHttpClientProvider.get() until the
    // module calls Lazy.get(), and later calls on that Lazy return the first instance.
    return provideIxleraRetrofit(builderProvider.get(), DoubleCheck.lazy(okHttpClientProvider), authParamsProvider.get());
  }

  public static Retrofit provideIxleraRetrofit(Retrofit.Builder builder, Lazy<OkHttpClient> okHttpClient,
      IxleraAuthParams authParams) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideIxleraRetrofit(builder, okHttpClient, authParams));
  }
}
