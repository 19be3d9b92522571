/*
 * Binds a fit item layout: inflate loads it, and bind looks up the image and text children by the
 * ids in FitFragmentImageIds. It returns a binding only when both children exist. A missing child
 * ends binding with a NullPointerException whose message names that view's resource.
 */
package eu.welsalor.mobile.features.tryon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.tryon.FitFragmentImageIds;
import eu.welsalor.mobile.features.tryon.FitFragmentLayouts;

public final class FitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private FitItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(FitFragmentLayouts.fitItemLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id is reported.
    int id;
    missingId: {
      id = FitFragmentImageIds.imageViewId;
      // The ImageView is checked first, so if both children are missing the error names the image
      // view's id.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = FitFragmentImageIds.textViewId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new FitItemBinding((FrameLayout) rootView, imageView, textView);
    }
    // getResourceName turns the failing id into its full resource name, which is then appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
