/*
 * Binds a screen whose root is an ErrorHandlingLayout holding a frame, a linear layout, a primary
 * button, a tabs view and a bottom frame. bind resolves the children by id in a fixed order and
 * treats the root itself as errorLayout, so root and errorLayout are one object. The first child
 * it cannot find ends the block and throws with that id's name; the class offers no inflate
 * method.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class TabsErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout root;

  public final @NonNull FrameLayout frameLayout;

  /**
   * Same object as root: bind assigns the cast rootView to both.
   */
  public final @NonNull ErrorHandlingLayout errorLayout;

  public final @NonNull LinearLayout linearLayout;

  public final @NonNull PrimaryButtonView primaryButton;

  public final @NonNull TabsView tabs;

  public final @NonNull FrameLayout bottomFrame;

  private TabsErrorBinding(@NonNull ErrorHandlingLayout root, @NonNull FrameLayout frameLayout,
      @NonNull ErrorHandlingLayout errorLayout, @NonNull LinearLayout linearLayout,
      @NonNull PrimaryButtonView primaryButton, @NonNull TabsView tabs,
      @NonNull FrameLayout bottomFrame) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.errorLayout = errorLayout;
    this.linearLayout = linearLayout;
    this.primaryButton = primaryButton;
    this.tabs = tabs;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabsErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.tabsFrame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast here, after tabsFrame was found but before the other lookups; a root of
      // the wrong type throws ClassCastException at this point, not the missing-view error.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = R.id.tabsLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabsView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // errorLayout fills both the root and errorLayout slots.
      return new TabsErrorBinding(errorLayout, frameLayout, errorLayout,
          linearLayout, primaryButton, tabs, bottomFrame);
    }
    // For example, if tabsFrame resolves and the cast succeeds but tabsLinearLayout is absent, id
    // is R.id.tabsLinearLayout; the cast does not change id, so the message names the child lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
