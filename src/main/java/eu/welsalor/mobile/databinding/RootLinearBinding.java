/*
 * Wraps a LinearLayoutCompat root that has no child views bound by id; it is used as the nested
 * header binding in ExpandingKonfettiBinding.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class RootLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  private RootLinearBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RootLinearBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new RootLinearBinding((LinearLayoutCompat) rootView);
  }
}
