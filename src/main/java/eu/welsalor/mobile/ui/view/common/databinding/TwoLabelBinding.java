/*
 * Binds two text views under a parent view. inflate attaches a layout's views to the given parent
 * and binds that parent. bind looks up dialogId and then overlayId, the same pair TwoTextBinding
 * uses, and throws naming the first that is missing.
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

public final class TwoLabelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private TwoLabelBinding(@NonNull View rootView, @NonNull TextView titleText,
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
  public static TwoLabelBinding bind(@NonNull View view) {
    // Holds the id in progress so the message names the missing view.
    int id;
    missingId: {
      id = CommonViewIds.dialogId;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = CommonViewIds.overlayId;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new TwoLabelBinding(view, titleText, subtitleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This inflates a different layout resource from TwoTextBinding, though both bind the same
    // ids.
    inflater.inflate(CommonLayoutIds.bannerLayoutId, parent);
    // Returns a binding whose root is parent itself.
    return bind(parent);
  }
}
