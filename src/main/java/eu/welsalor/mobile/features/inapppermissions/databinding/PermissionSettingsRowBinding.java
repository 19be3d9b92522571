/*
 * Gives typed access to the five child views of one permission row: a barrier, a divider, a switch
 * and two text views. bind checks ids in the order barrier, divider, switch, title, description.
 * It throws NullPointerException naming the first one not found. inflate attaches the row layout
 * to the given parent and then binds that parent. The row's views therefore sit directly under the
 * parent, with no wrapper view of their own.
 */
package eu.welsalor.mobile.features.inapppermissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.inapppermissions.PermissionLayoutIds;
import eu.welsalor.mobile.features.inapppermissions.PermissionViewIds;
import eu.welsalor.mobile.ui.view.divider.Divider;

/**
 * View binding for a permission settings row; the layout is inflated into its parent,
 * which then serves as the root view.
 */
public final class PermissionSettingsRowBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Divider divider;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private PermissionSettingsRowBinding(@NonNull View root, @NonNull Barrier barrier,
      @NonNull Divider divider, @NonNull SwitchCompat switchCompat, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.root = root;
    this.barrier = barrier;
    this.divider = divider;
    this.switchCompat = switchCompat;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PermissionSettingsRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the error path below reports exactly that
    // view.
    int id;
    // Each lookup that returns null breaks out of this block. Falling through to the return needs
    // all five views.
    missingId: {
      id = PermissionViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = PermissionViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = PermissionViewIds.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = PermissionViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = PermissionViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so any root type is accepted and no cast can fail
      // here.
      return new PermissionSettingsRowBinding(rootView, barrier, divider, switchCompat, titleText,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PermissionSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so a null parent is rejected
    // here with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When inflate gets a non-null root, it attaches the inflated views to parent and returns
    // parent. The return value is therefore ignored, and bind runs on parent.
    inflater.inflate(PermissionLayoutIds.layoutPermissionSettingsRow, parent);
    return bind(parent);
  }
}
