/*
 * Binds a screen whose LinearLayout root holds a toolbar, header and footer texts, an icon, a
 * primary button, an OrDivider and a ConstraintLayout Group. bind looks up those seven children in
 * a fixed order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast only at the very end, so a
 * wrong root type surfaces as ClassCastException after every lookup has succeeded.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;
import eu.welsalor.mobile.view.ordivider.OrDivider;

public final class ReturnsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final OrDivider orDivider;

  /**
   * Holds the Group found under the optionsGroup id; the field name and the id name differ, so
   * trace it by the id.
   */
  @NonNull
  public final Group physicalReturnsMessageViews;

  @NonNull
  public final CustomToolbar toolbar;

  private ReturnsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonView primaryButton, @NonNull TextView footerText,
      @NonNull TextView headerText, @NonNull ImageView iconView, @NonNull OrDivider orDivider,
      @NonNull Group physicalReturnsMessageViews, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.footerText = footerText;
    this.headerText = headerText;
    this.iconView = iconView;
    this.orDivider = orDivider;
    this.physicalReturnsMessageViews = physicalReturnsMessageViews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ClubAndProfileViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Lookup order sets which id the error names: with both primaryButton and iconView missing,
      // the block breaks at primaryButton, the third lookup.
      id = ClubAndProfileViewIds.primaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.orDivider;
      OrDivider orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }

      // As a Group, this view changes the visibility of the views it references together, so one
      // call on physicalReturnsMessageViews can show or hide several widgets.
      id = ClubAndProfileViewIds.optionsGroup;
      Group physicalReturnsMessageViews = ViewBindings.findChildViewById(rootView, id);
      if (physicalReturnsMessageViews == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All seven lookups must return non-null views to reach this line, which keeps every
      // @NonNull field filled.
      return new ReturnsFragmentBinding((LinearLayout) rootView, primaryButton, footerText,
          headerText, iconView, orDivider, physicalReturnsMessageViews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
