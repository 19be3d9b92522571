/*
 * View binding for a layout that is inflated straight into a parent the caller supplies. inflate
 * attaches the layout's children to that parent, and bind then finds the content layout, the
 * divider and the option check box beneath it. bind checks the three views in order and throws,
 * naming the first one it cannot find, so a binding it returns has every field set.
 */
package eu.welsalor.mobile.features.consents.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import eu.welsalor.mobile.features.consents.view.ConsentsIds;
import eu.welsalor.mobile.features.consents.view.ConsentsLayouts;

public final class ConsentsIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialCheckBox optionCheckBox;

  private ConsentsIncludeBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView, @NonNull MaterialCheckBox optionCheckBox) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and the parent itself becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ConsentsLayouts.includeLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsentsIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that view's ID. For example, if
    // contentLayout is found but dividerView is not, the exception names dividerView's resource.
    missingId: {
      View contentLayout;
      id = ConsentsIds.contentLayout;
      contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      View dividerView;
      id = ConsentsIds.dividerView;
      dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      MaterialCheckBox optionCheckBox;
      id = ConsentsIds.optionCheckBox;
      optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      // The cast assumes contentLayout is a LinearLayout; any other view type with that ID throws
      // ClassCastException here.
      return new ConsentsIncludeBinding(rootView, (LinearLayout) contentLayout, dividerView,
          optionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
