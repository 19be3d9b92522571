/*
 * Binds a LinearLayout row with one text view and one image view. inflate builds the row without
 * attaching it, adds it to parent on request, and binds the new root. bind finds the text and then
 * the image by id, and throws naming whichever id is missing first.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class ImageLabelRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  private ImageLabelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelRowBinding bind(@NonNull View view) {
    // Holds the id being looked up, so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = CommonViewIds.pagerId;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = CommonViewIds.helperTextId;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root of another type throws
      // ClassCastException.
      return new ImageLabelRowBinding((LinearLayout) view, titleText, iconImage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonLayoutIds.tabLayoutId, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
