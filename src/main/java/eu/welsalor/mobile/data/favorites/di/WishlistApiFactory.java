/*
 * Supplies WishListApi: get() reads a Retrofit from the held provider and provideWishlistApi
 * passes it to WishlistServiceModule.createWishlistService, throwing NullPointerException if that
 * returns null. The static method also works with a Retrofit given directly, and no instance is
 * cached.
 */
package eu.welsalor.mobile.data.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.wishlist.WishListApi;

import retrofit2.Retrofit;

public final class WishlistApiFactory implements Factory<WishListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WishlistApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListApi get() {
    return provideWishlistApi(retrofitProvider.get());
  }

  public static WishListApi provideWishlistApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WishlistServiceModule.INSTANCE.createWishlistService(retrofit));
  }
}
