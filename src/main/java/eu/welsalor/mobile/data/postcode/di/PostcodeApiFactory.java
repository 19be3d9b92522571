package eu.welsalor.mobile.data.postcode.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.api.enp.postcode.PostcodeApi;

import retrofit2.Retrofit;

public final class PostcodeApiFactory implements Factory<PostcodeApi> {
  /**
   * Reaches the module through PostCodeServiceModule.PROVIDER, and a null PostcodeApi fails here.
   */
  public static PostcodeApi providePostcodeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PostCodeServiceModule.PROVIDER.createPostcodeApi(retrofit));
  }
}
