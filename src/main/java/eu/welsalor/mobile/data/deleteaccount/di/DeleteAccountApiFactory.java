package eu.welsalor.mobile.data.deleteaccount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.api.mdm.deleteaccount.DeleteAccountApi;

import retrofit2.Retrofit;

public final class DeleteAccountApiFactory implements Factory<DeleteAccountApi> {
  /**
   * Retrofit passes through unchanged, and a null result from the module fails here with
   * NullPointerException.
   */
  public static DeleteAccountApi provideDeleteAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideDeleteAccountService(retrofit));
  }
}
