/*
 * Supplies DeleteAccountApi: get() reads a Retrofit from the held provider and passes it to the
 * static provideDeleteAccountApi, which delegates to
 * DeleteAccountModule.provideDeleteAccountService and throws NullPointerException on a null
 * result. Each get() repeats the provider and module calls.
 */
package eu.welsalor.mobile.data.deleteaccount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.mdm.deleteaccount.DeleteAccountApi;

import retrofit2.Retrofit;

public final class DeleteAccountApiFactory implements Factory<DeleteAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DeleteAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteAccountApi get() {
    return provideDeleteAccountApi(retrofitProvider.get());
  }

  public static DeleteAccountApi provideDeleteAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideDeleteAccountService(retrofit));
  }
}
