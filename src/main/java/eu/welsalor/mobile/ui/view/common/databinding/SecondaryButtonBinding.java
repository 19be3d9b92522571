/*
 * Wraps a layout whose root is itself a SecondaryButtonView, with no child lookups. inflate
 * creates that view, optionally attaches it, and bind checks it for null and casts it.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;

public final class SecondaryButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView rootView;

  private SecondaryButtonBinding(
      @NonNull eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryButtonBinding bind(@NonNull View view) {
    // Without this check a null view would pass the cast without error and produce a binding with
    // a null root.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    return new SecondaryButtonBinding((eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView) view);
  }

  @NonNull
  public static SecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonLayoutIds.tooltipLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
