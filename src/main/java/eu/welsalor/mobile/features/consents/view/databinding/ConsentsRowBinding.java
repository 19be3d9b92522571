/*
 * View binding for a consent row whose root is a ConstraintLayout holding a check box and a
 * message text. Both inflate overloads inflate the row layout unattached, add it to the parent
 * only when asked, and hand the root to bind. bind looks up each child by ID and fails on the
 * first one that is missing.
 */
package eu.welsalor.mobile.features.consents.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import eu.welsalor.mobile.features.consents.view.ConsentsIds;
import eu.welsalor.mobile.features.consents.view.ConsentsLayouts;

public final class ConsentsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView messageText;

  private ConsentsRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the row itself as the
    // returned root. If attachToParent is true and the parent is null, this throws at addView.
    View root = inflater.inflate(ConsentsLayouts.rowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentsRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception names the first missing view, with
    // checkBox checked before messageText.
    missingId: {
      MaterialCheckBox checkBox;
      id = ConsentsIds.checkBox;
      checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      TextView messageText;
      id = ConsentsIds.messageText;
      messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ConsentsRowBinding((ConstraintLayout) rootView, checkBox, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
