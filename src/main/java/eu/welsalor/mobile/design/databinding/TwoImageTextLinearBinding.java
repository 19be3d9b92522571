/*
 * Binds two ImageViews, a LinearLayout and a TextView, which inflate places directly into a
 * caller's parent; parent then becomes the binding's root. bind resolves the four ids in order and
 * throws an exception naming the first one not found.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.IdResources;
import eu.welsalor.mobile.design.LayoutResources;

public final class TwoImageTextLinearBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  private TwoImageTextLinearBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageTextLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These two ids are the same ones ImageRowBinding reads for its first and second image
      // views.
      id = IdResources.id7f0a00a2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a03a2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Here the LinearLayout is looked up as id7f0a077a, not the id7f0a0778 that ImageRowBinding
      // expects, so a layout made for one binding fails bind in the other unless it carries both
      // ids.
      id = IdResources.id7f0a077a;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // If the first three views are found and the TextView is missing, id holds id7f0a077b at the
      // break and that name is reported.
      id = IdResources.id7f0a077b;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TwoImageTextLinearBinding(rootView, imageView, secondImageView, layout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoImageTextLinearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked before inflation because the inflated content goes into it and it is then
    // bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.layout7f0d0097, parent);
    return bind(parent);
  }
}
