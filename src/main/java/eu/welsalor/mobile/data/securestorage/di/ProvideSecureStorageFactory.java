/*
 * Supplies EncryptedSharedPreferences: get() reads the Application from the held provider, and
 * provideSecureStorage passes it to SecureStorageFactory.createSecureStorage, failing with
 * NullPointerException if that returns null. Each get() repeats the call, so any sharing of the
 * storage instance is decided outside this class.
 */
package eu.welsalor.mobile.data.securestorage.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.securestorage.EncryptedSharedPreferences;

public final class ProvideSecureStorageFactory implements Factory<EncryptedSharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ProvideSecureStorageFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptedSharedPreferences get() {
    return provideSecureStorage(applicationProvider.get());
  }

  public static EncryptedSharedPreferences provideSecureStorage(Application application) {
    return Preconditions.checkNotNullFromProvides(SecureStorageFactory.INSTANCE.createSecureStorage(application));
  }
}
