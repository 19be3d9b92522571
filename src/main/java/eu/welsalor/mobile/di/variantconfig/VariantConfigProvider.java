/*
 * Returns the VariantConfig held by VariantConfigModule's single instance, takes no inputs, and
 * throws NullPointerException if it is null.
 */
package eu.welsalor.mobile.di.variantconfig;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.libraries.variantconfig.VariantConfig;

public final class VariantConfigProvider {
  public static VariantConfig provideVariantConfig() {
    return Preconditions.checkNotNullFromProvides(VariantConfigModule.INSTANCE.getVariantConfig());
  }
}
