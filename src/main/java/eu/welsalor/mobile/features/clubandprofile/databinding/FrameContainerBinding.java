/*
 * Binds a LinearLayout root holding three FrameLayout children and also exposes the root as a
 * field. bind finds the first, second and third frames in that order, returning a binding only
 * when all three exist and otherwise throwing with the name of the first absent id.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  /**
   * Refers to the same view as rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  private FrameContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.rootLayout = rootLayout;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ClubAndProfileViewIds.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because ViewBindings.findChildViewById searches only
      // below the given view, never the view itself. The cast also means a non-LinearLayout root
      // fails here with ClassCastException before thirdFrame is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ClubAndProfileViewIds.thirdFrame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      return new FrameContainerBinding((LinearLayout) rootView, firstFrame, rootLayout, secondFrame,
          thirdFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
