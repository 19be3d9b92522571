/*
 * Binds a LinearLayout row holding two text views and two image views, looked up by id in the
 * order title, leading icon, subtitle, trailing icon. inflate creates the layout under a possibly
 * null parent without attaching it, optionally adds it, then runs bind on the new root. bind stops
 * at the first missing id and throws, naming it.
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

public final class DualIconTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leadIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView trailIcon;

  private DualIconTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView leadIcon, @NonNull TextView subtitleText, @NonNull ImageView trailIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leadIcon = leadIcon;
    this.subtitleText = subtitleText;
    this.trailIcon = trailIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualIconTextBinding bind(@NonNull View view) {
    // Set before each lookup so the error after the block reports the id that failed.
    int id;
    missingId: {
      id = CommonViewIds.tabId;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = CommonViewIds.tabLayoutId;
      ImageView leadIcon = ViewBindings.findChildViewById(view, id);
      if (leadIcon == null) {
        break missingId;
      }

      id = CommonViewIds.sheetId;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CommonViewIds.sliderId;
      ImageView trailIcon = ViewBindings.findChildViewById(view, id);
      if (trailIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed, so a root of another
      // type fails with ClassCastException rather than a missing-id message.
      return new DualIconTextBinding((LinearLayout) view, titleText, leadIcon, subtitleText,
          trailIcon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DualIconTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so the view returned
    // is the inflated root rather than parent.
    View root = inflater.inflate(CommonLayoutIds.footerLayoutId, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
