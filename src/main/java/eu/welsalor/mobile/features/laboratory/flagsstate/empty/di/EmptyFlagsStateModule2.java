package eu.welsalor.mobile.features.laboratory.flagsstate.empty.di;

import dagger.internal.d;
import dagger.internal.e;

import io.mehow.laboratory.c;

import java.util.Set;

public final class EmptyFlagsStateModule2 implements e {
  /**
   * Static entry point that delegates to EmptyFlagsStateModule's INSTANCE.
   */
  public static Set<c<?>> provideFlags() {
    return d.d(EmptyFlagsStateModule.INSTANCE.provideFeatures());
  }
}
