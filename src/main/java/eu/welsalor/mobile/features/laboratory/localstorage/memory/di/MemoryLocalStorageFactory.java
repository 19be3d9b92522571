/*
 * Static provider that returns the module's FeatureStorage and throws NullPointerException if the
 * module yields null.
 */
package eu.welsalor.mobile.features.laboratory.localstorage.memory.di;

import dagger.internal.Preconditions;

public final class MemoryLocalStorageFactory {
  public static io.mehow.laboratory.FeatureStorage provideLocalStorage() {
    return Preconditions.checkNotNullFromProvides(MemoryLocalStorageModule.INSTANCE.provideLocalStorage());
  }
}
