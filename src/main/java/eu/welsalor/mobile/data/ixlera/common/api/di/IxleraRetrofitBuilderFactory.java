/*
 * Supplies a Retrofit.Builder made from a Moshi instance: get() reads Moshi from the held provider
 * and passes it through provideRetrofitBuilder to IxleraNetworkModule.provideRetrofitBuilder,
 * which must not return null. Which Moshi is injected is decided by the provider's binding, not in
 * this class.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class IxleraRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Moshi> moshiProvider;

  public IxleraRetrofitBuilderFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(moshiProvider.get());
  }

  /**
   * Provides a Retrofit.Builder rather than a built Retrofit; IxleraRetrofitFactory and
   * IxleraAuthRetrofitFactory each take one as input.
   */
  public static Retrofit.Builder provideRetrofitBuilder(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideRetrofitBuilder(moshi));
  }
}
