/*
 * Static provider that returns the module's feature set and throws NullPointerException if the
 * module gives null.
 */
package eu.welsalor.mobile.features.laboratory.flagsstate.empty.di;

import dagger.internal.Preconditions;

import io.mehow.laboratory.Feature;

import java.util.Set;

public final class EmptyFlagsStateFactory {
  public static Set<Feature<?>> provideFlags() {
    return Preconditions.checkNotNullFromProvides(EmptyFlagsStateModule.INSTANCE.provideFeatures());
  }
}
