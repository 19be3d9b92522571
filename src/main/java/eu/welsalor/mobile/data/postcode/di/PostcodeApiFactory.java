/*
 * Supplies PostcodeApi: get() reads a Retrofit from the held provider and passes it to the static
 * providePostcodeApi, which asks PostCodeServiceModule to create the service. The static method
 * can also be used with a Retrofit directly, and each get() calls the provider and the module
 * anew.
 */
package eu.welsalor.mobile.data.postcode.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.postcode.PostcodeApi;

import retrofit2.Retrofit;

public final class PostcodeApiFactory implements Factory<PostcodeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PostcodeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostcodeApi get() {
    return providePostcodeApi(retrofitProvider.get());
  }

  /**
   * Reaches the module through PostCodeServiceModule.Companion, and a null PostcodeApi fails here.
   */
  public static PostcodeApi providePostcodeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PostCodeServiceModule.Companion.createPostCodeService(retrofit));
  }
}
