/*
 * Binds a layout rooted at a ConstraintLayout to a toolbar, a title text, a content frame, a
 * primary button and a nested section described by ConsentsBinding. bind looks up each child by
 * id. For the section, it first finds the section's root view and then delegates to
 * ConsentsBinding.bind, so the nested views are resolved in the same call. A missing view at
 * either level ends binding with a NullPointerException.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;

public final class ButtonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PrimaryButtonView primaryButton;

  /**
   * A whole nested binding rather than a view; its getRoot is the view found under the id section.
   */
  @NonNull
  public final ConsentsBinding section;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbar toolbar;

  private ButtonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull PrimaryButtonView primaryButton, @NonNull ConsentsBinding section,
      @NonNull TextView titleText, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.primaryButton = primaryButton;
    this.section = section;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.primaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.section;
      // Looked up as a plain View because ConsentsBinding.bind, not this method, casts it and
      // checks its required children.
      View section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }
      // Runs before the toolbar lookup and throws on its own if the section lacks one of its
      // views. Such an error names a child id of the section, like label, rather than an id
      // checked here. A section that is not a FrameLayout fails with ClassCastException inside
      // that call.
      ConsentsBinding sectionBinding = ConsentsBinding.bind(section);

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // titleText comes from the id screenTitle.
      id = R.id.screenTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new ButtonToolbarBinding((ConstraintLayout) rootView, contentFrame,
          primaryButton, sectionBinding, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
