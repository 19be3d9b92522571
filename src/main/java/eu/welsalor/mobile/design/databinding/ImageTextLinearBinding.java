/*
 * Binds a LinearLayout, an ImageView and a TextView, which inflate adds straight into the caller's
 * parent; bind then runs on parent, so getRoot returns that parent. bind checks the three ids in
 * order and stops at the first one missing.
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

public final class ImageTextLinearBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ImageTextLinearBinding(@NonNull View rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the first missing view;
      // if only the TextView is absent, the exception names id7f0a0177.
      id = IdResources.id7f0a0175;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = IdResources.id7f0a0176;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a0177;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here.
      return new ImageTextLinearBinding(rootView, layout, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextLinearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the inflated content to parent, which
    // bind then searches.
    inflater.inflate(LayoutResources.layout7f0d003a, parent);
    return bind(parent);
  }
}
