/*
 * Wraps a layout whose root is itself a BannerImageView and exposes that view both as the root and
 * as imageView. inflate builds the view detached, adds it to parent if asked, then passes it to
 * bind, which rejects null and casts.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.design.LayoutResources;
import eu.welsalor.mobile.design.view.image.BannerImageView;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final BannerImageView rootView;

  @NonNull
  public final BannerImageView imageView;

  private BannerImageBinding(@NonNull BannerImageView rootView, @NonNull BannerImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public BannerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout parameters; parent may be
    // null only when attachToParent is false, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResources.layout7f0d0037, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java; without it a null root would
    // give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root is the image view, so both fields hold the same object,
    // and a root of any other type throws ClassCastException.
    BannerImageView imageView = (BannerImageView) rootView;

    return new BannerImageBinding((BannerImageView) rootView, imageView);
  }
}
