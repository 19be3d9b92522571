/*
 * Collects the view ids for the try-on fit screen in non-final static fields; FitItemBinding looks
 * up imageViewId and textViewId when it binds a fit item.
 */
package eu.welsalor.mobile.features.tryon;

import androidx.annotation.IdRes;

public final class FitFragmentImageIds {

  public static @IdRes
  int fitButtonId =
          eu.welsalor.mobile.features.tryon.R.id.fit_button;

  public static @IdRes
  int fitLabelId =
          eu.welsalor.mobile.features.tryon.R.id.fit_label;

  public static @IdRes
  int imageViewId =
          eu.welsalor.mobile.features.tryon.R.id.imageView;

  public static @IdRes
  int textViewId =
          eu.welsalor.mobile.features.tryon.R.id.textView;

}
