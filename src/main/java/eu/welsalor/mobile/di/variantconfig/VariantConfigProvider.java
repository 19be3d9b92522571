package eu.welsalor.mobile.di.variantconfig;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.libraries.variantconfig.VariantConfig;

public final class VariantConfigProvider implements e {
  /**
   * Takes no inputs; the config comes solely from VariantConfigModule.INSTANCE.
   */
  public static VariantConfig provideVariantConfig() {
    return d.d(VariantConfigModule.INSTANCE.getVariantConfig());
  }
}
