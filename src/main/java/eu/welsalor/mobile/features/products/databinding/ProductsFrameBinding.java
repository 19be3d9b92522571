/*
 * Wraps a single FrameLayout root and exposes it both as the root and as contentFrame;
 * ProductsFragmentBinding uses it for its header include.
 */
package eu.welsalor.mobile.features.products.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class ProductsFrameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout contentFrame;

  private ProductsFrameBinding(
      @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout contentFrame) {
    this.rootFrame = rootFrame;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ProductsFrameBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with the message rootView instead of failing
    // in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ProductsFrameBinding((FrameLayout) rootView, contentFrame);
  }
}
