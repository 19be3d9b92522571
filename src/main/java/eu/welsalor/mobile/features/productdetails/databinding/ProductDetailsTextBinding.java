/*
 * Wraps a layout whose root is itself a TextView, so the root and the text field are the same
 * view. inflate creates the layout without attaching it, adds it to parent only when
 * attachToParent is true, and then binds the new view.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.productdetails.ProductDetailsLayouts;

public final class ProductDetailsTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ProductDetailsTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives the TextView
    // itself; parent is still given so layout parameters can be derived from it.
    View root = inflater.inflate(ProductDetailsLayouts.productDetailsTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ProductDetailsTextBinding((TextView) rootView, text);
  }
}
