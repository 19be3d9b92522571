/*
 * Wraps a ConstraintLayout root and gives typed access to its toolbar, its item container and its
 * settings item view. The caller inflates the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order: toolbar, then itemsLayout, then settingsItem. It returns a
 * binding only when all three are found.
 */
package eu.welsalor.mobile.features.inapppermissions.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.inapppermissions.PermissionViewIds;
import eu.welsalor.mobile.features.inapppermissions.screen.view.PermissionSettingsItemView;

/**
 * View binding for the permission settings screen layout.
 */
public final class PermissionSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final PermissionSettingsItemView settingsItem;

  private PermissionSettingsFragmentBinding(@NonNull ConstraintLayout root, @NonNull CustomToolbar toolbar,
      @NonNull LinearLayout linearLayoutContainer, @NonNull PermissionSettingsItemView settingsItem) {
    this.root = root;
    this.toolbar = toolbar;
    this.linearLayoutContainer = linearLayoutContainer;
    this.settingsItem = settingsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionSettingsFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means every view was found.
    missingId: {
      id = PermissionViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = PermissionViewIds.itemsLayout;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = PermissionViewIds.settingsItem;
      PermissionSettingsItemView settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException, not with the missing-id error.
      return new PermissionSettingsFragmentBinding((ConstraintLayout) rootView, toolbar, linearLayoutContainer,
          settingsItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
