/*
 * Binds ten required child views of a club row layout, among them a ContourView, to typed public
 * fields. bind finds them under a root in a set order, stops at the first absent one and throws an
 * exception naming its resource. inflate attaches the layout to a parent and binds that parent. A
 * binding therefore holds all ten views or is never created.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.club.ClubIds;
import eu.welsalor.mobile.features.club.ClubLayouts;
import eu.welsalor.mobile.features.club.clubScore.ContourView;

public final class ContourItemBinding implements ViewBinding {
  /**
   * The view the lookups ran under; getRoot returns it, and after inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ContourView contourView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ContourItemBinding(@NonNull View rootView, @NonNull ContourView contourView,
      @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView badgeImage, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull ImageView iconImage, @NonNull TextView detailText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.contourView = contourView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.valueText = valueText;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContourItemBinding bind(@NonNull View rootView) {
    // Last id tried; it is read only on the failure path to build the message.
    int id;
    // Each lookup leaves this labeled block on null, skipping the constructor call at its end.
    missingId: {
      id = ClubIds.club_panel_id;
      // findChildViewById searches under rootView; a view found there whose class is not
      // ContourView throws ClassCastException at this assignment.
      ContourView contourView = ViewBindings.findChildViewById(rootView, id);
      if (contourView == null) {
        break missingId;
      }

      id = ClubIds.club_header_id;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ClubIds.club_footer_id;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ClubIds.club_icon_id;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ClubIds.club_pager_text_id;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Example: if this lookup is null, the five views above were found, the break leaves id at
      // club_pager_id, and the exception names that resource.
      id = ClubIds.club_pager_id;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ClubIds.club_pager_indicator_id;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ClubIds.club_card_id;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ClubIds.club_card_title_id;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ClubIds.club_card_subtitle_id;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every @NonNull field holds.
      return new ContourItemBinding(rootView, contourView, logoImage, titleText, subtitleText,
          badgeImage, valueText, labelText, iconImage, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContourItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent is not enforced at run time, so this check fails fast with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children to it, and bind then searches
    // parent, so the binding's root is the parent itself.
    inflater.inflate(ClubLayouts.club_row_layout, parent);
    return bind(parent);
  }
}
