/*
 * Binds an inflated view tree to typed fields. bind() looks up five children in a fixed order
 * (title, icon, message, guideline, button) and stops at the first one not found. Before each
 * lookup it stores that lookup's id in a shared local. After the labeled block is left, that local
 * still names the view that failed, and its resource name goes into the thrown
 * NullPointerException. When all five are found, the passed root becomes the binding's root, which
 * getRoot() returns.
 */
package eu.welsalor.mobile.maintenance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.maintenance.MaintenanceIds;

public final class MaintenanceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PrimaryButtonView actionButton;

  private MaintenanceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconView, @NonNull TextView messageText, @NonNull Guideline guideline,
      @NonNull PrimaryButtonView actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.messageText = messageText;
    this.guideline = guideline;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup and read only after a break, where it holds the id whose view
    // came back null. Example: if the title is found but the icon is missing, id equals
    // maintenanceIconId when control reaches the throw.
    int id;
    missingId: {
      id = MaintenanceIds.maintenanceTitleId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MaintenanceIds.maintenanceIconId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = MaintenanceIds.maintenanceMessageId;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = MaintenanceIds.maintenanceGuidelineId;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = MaintenanceIds.maintenanceButtonId;
      PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new MaintenanceFragmentBinding((ConstraintLayout) rootView, titleText, iconView,
          messageText, guideline, actionButton);
    }
    // getResourceName turns the integer id into its readable name for the message; it throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
