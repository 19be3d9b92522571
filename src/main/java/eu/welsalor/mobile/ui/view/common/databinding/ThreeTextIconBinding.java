/*
 * Binds three text views and an image view found under a parent view. inflate attaches the
 * layout's views to the given parent and binds the parent itself, so the root is the caller's view
 * group. bind looks up ids in a fixed order and throws on the first absent one. Three of its ids,
 * cardId, imageId and counterId, are also looked up by MultiFieldBarrierBinding with the same view
 * types.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class ThreeTextIconBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  private ThreeTextIconBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextIconBinding bind(@NonNull View view) {
    // Updated before each lookup so the exception reports the first id that was not found.
    int id;
    missingId: {
      id = CommonViewIds.cardId;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = CommonViewIds.checkboxId;
      TextView labelText = ViewBindings.findChildViewById(view, id);
      if (labelText == null) {
        break missingId;
      }

      id = CommonViewIds.imageId;
      TextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      id = CommonViewIds.counterId;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ThreeTextIconBinding(view, titleText, labelText, valueText, iconImage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThreeTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent, and because bind runs on parent, any matching descendant
    // of parent may be picked up.
    inflater.inflate(CommonLayoutIds.dialogLayoutId, parent);
    return bind(parent);
  }
}
