/*
 * Has the same structure as BannerImageBinding but inflates layout7f0d00b6; its root
 * BannerImageView is returned both as the root and as imageView.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.design.LayoutResources;
import eu.welsalor.mobile.design.view.image.BannerImageView;

public final class BannerImageCompactBinding implements ViewBinding {
  @NonNull
  private final BannerImageView rootView;

  @NonNull
  public final BannerImageView imageView;

  private BannerImageCompactBinding(@NonNull BannerImageView rootView,
      @NonNull BannerImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public BannerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageCompactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through the addView below; a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(LayoutResources.layout7f0d00b6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageCompactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BannerImageView fails this cast with ClassCastException; the null check
    // above is needed because null would pass the cast.
    BannerImageView imageView = (BannerImageView) rootView;

    return new BannerImageCompactBinding((BannerImageView) rootView, imageView);
  }
}
