/*
 * Binds a heading text, a body text and a PrimaryButtonView found under a parent. inflate attaches
 * the layout's views to the given parent and binds that parent, so getRoot returns the caller's
 * view group. bind looks up the three ids in order and throws, naming the first that is absent.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class TextWithPrimaryButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final PrimaryButtonView actionButton;

  private TextWithPrimaryButtonBinding(@NonNull View rootView, @NonNull TextView headingText,
      @NonNull TextView bodyText, @NonNull PrimaryButtonView actionButton) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.bodyText = bodyText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextWithPrimaryButtonBinding bind(@NonNull View view) {
    // Tracks the id of the current lookup for the missing-view message.
    int id;
    missingId: {
      id = CommonViewIds.menuId;
      TextView headingText = ViewBindings.findChildViewById(view, id);
      if (headingText == null) {
        break missingId;
      }

      id = CommonViewIds.menuItemId;
      TextView bodyText = ViewBindings.findChildViewById(view, id);
      if (bodyText == null) {
        break missingId;
      }

      id = CommonViewIds.pageIndicatorId;
      // The result is cast to PrimaryButtonView, so another view type with this id throws
      // ClassCastException rather than counting as missing.
      PrimaryButtonView actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      return new TextWithPrimaryButtonBinding(view, headingText, bodyText, actionButton);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextWithPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which bind then searches.
    inflater.inflate(CommonLayoutIds.sheetLayoutId, parent);
    return bind(parent);
  }
}
