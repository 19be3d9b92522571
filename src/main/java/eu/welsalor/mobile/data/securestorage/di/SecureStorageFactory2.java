package eu.welsalor.mobile.data.securestorage.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.securestorage.EncryptedSharedPreferences;

public final class SecureStorageFactory2 implements Factory<EncryptedSharedPreferences> {
  /**
   * Takes an Application rather than any Context; SecureStorageFactory.instance builds the
   * EncryptedSharedPreferences, which must not be null.
   */
  public static EncryptedSharedPreferences provideSecureStorage(Application application) {
    return Preconditions.checkNotNullFromProvides(SecureStorageFactory.instance.createSecureStorage(application));
  }
}
