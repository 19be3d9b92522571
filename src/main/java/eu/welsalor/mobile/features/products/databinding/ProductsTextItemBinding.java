/*
 * Binds a layout whose root is itself a TextView, exposing it as both the root and textView;
 * inflate creates the layoutProductsItem layout and passes it to bind.
 */
package eu.welsalor.mobile.features.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.features.products.ProductsLayoutIds;

public final class ProductsTextItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView rootText;

  @NonNull
  public final TextView textView;

  private ProductsTextItemBinding(@NonNull TextView rootText, @NonNull TextView textView) {
    this.rootText = rootText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static ProductsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the parent supplies layout params, but not attached here; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(ProductsLayoutIds.layoutProductsItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsTextItemBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only checks are this null test and the TextView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ProductsTextItemBinding((TextView) rootView, textView);
  }
}
