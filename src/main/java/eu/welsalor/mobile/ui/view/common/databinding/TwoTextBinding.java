/*
 * Binds two text views under a parent view, looked up by the same two ids as TwoLabelBinding.
 * inflate attaches a layout's views to the given parent and binds that parent, so getRoot returns
 * the caller's view group.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private TwoTextBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View view) {
    // Set before each lookup; after a break it names the id whose view was not found.
    int id;
    missingId: {
      id = CommonViewIds.dialogId;
      // A view with this id that is not a TextView throws ClassCastException on assignment.
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = CommonViewIds.overlayId;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new TwoTextBinding(view, titleText, subtitleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the views are attached to parent and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(CommonLayoutIds.headerLayoutId, parent);
    return bind(parent);
  }
}
