/*
 * Binds the image-and-text item layout, which holds one image and one text view. inflate creates
 * the layout from LayoutIds.imageTextItem and optionally adds it to a parent, then delegates to
 * bind. bind resolves both children or throws naming the absent one.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.esizeme.LayoutIds;
import eu.welsalor.mobile.esizeme.ViewIds;

/// A helper class which allows to bind the image-and-text item layout.
public final class ImageTextItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView text;

  private ImageTextItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView image, @androidx.annotation.NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so root is the item itself, which bind needs.
    // Adding it by hand afterwards keeps the attachToParent option, which requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.imageTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Image is checked before text. If both are absent, the error names only the image ID, because
    // the block exits at the first failure.
    missingId: {
      id = ViewIds.itemImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children exist here, so the binding is complete. The root must also be a
      // ConstraintLayout or this cast throws.
      return new ImageTextItemBinding((ConstraintLayout) rootView, image, text);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
