/*
 * Holds the fit item and fit fragment layout ids that FitItemBinding and
 * FitFragmentContainerBinding inflate.
 */
package eu.welsalor.mobile.features.tryon;

import androidx.annotation.LayoutRes;

public final class FitFragmentLayouts {

  public static @LayoutRes
  int fitItemLayoutId =
          eu.welsalor.mobile.features.tryon.R.layout.fit_item;

  public static @LayoutRes
  int fitFragmentLayoutId =
          eu.welsalor.mobile.features.tryon.R.layout.fit_fragment;

}
