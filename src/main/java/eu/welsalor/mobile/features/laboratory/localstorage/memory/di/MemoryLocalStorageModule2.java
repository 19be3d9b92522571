package eu.welsalor.mobile.features.laboratory.localstorage.memory.di;

import dagger.internal.d;
import dagger.internal.e;

public final class MemoryLocalStorageModule2 implements e {
  /**
   * Static entry point that delegates to MemoryLocalStorageModule's INSTANCE.
   */
  public static io.mehow.laboratory.e provideLocalStorage() {
    return d.d(MemoryLocalStorageModule.INSTANCE.provideLocalStorage());
  }
}
