/*
 * Binds an ErrorHandlingLayout root that contains a toolbar, a title, a nested scroll view, a
 * frame, a bottom frame and a primary button. bind checks six children in a fixed order and builds
 * the binding once all exist. The root itself is exposed twice, through getRoot and through the
 * errorLayout field. Callers get only final references, so the binding holds no state beyond the
 * views found at bind time.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class ErrorScrollBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final PrimaryButtonView button;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout frame;

  /**
   * Same object as rootView; it is taken by casting the root, not by a child lookup.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomToolbar toolbar;

  private ErrorScrollBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull PrimaryButtonView button, @NonNull FrameLayout bottomFrame,
      @NonNull FrameLayout frame, @NonNull ErrorHandlingLayout errorLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.bottomFrame = bottomFrame;
    this.frame = frame;
    this.errorLayout = errorLayout;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ClubAndProfileViewIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root that is not an ErrorHandlingLayout throws
      // ClassCastException as soon as frame and toolbar are found, before title, scroll view,
      // button and bottom frame are checked.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = ClubAndProfileViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The button field is filled from the saveButton id, and the scrollView field from the
      // nestedScrollView id above; renaming either id means changing these lookups, not the field
      // names.
      id = ClubAndProfileViewIds.saveButton;
      PrimaryButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      return new ErrorScrollBinding((ErrorHandlingLayout) rootView, button, bottomFrame, frame,
          errorLayout, scrollView, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
