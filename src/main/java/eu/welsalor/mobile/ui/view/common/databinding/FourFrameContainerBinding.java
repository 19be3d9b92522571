/*
 * Binds a LinearLayout that holds four FrameLayout slots found by id. There is no inflate here, so
 * callers pass an already inflated view to bind. The rootView and nestedLayout fields end up as
 * the same object, both being the view passed to bind. Lookups run in order, and the first missing
 * id ends the block and is named in the thrown exception.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class FourFrameContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  /**
   * Holds the same reference as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout nestedLayout;

  @NonNull
  public final FrameLayout fourthFrame;

  private FourFrameContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull LinearLayout nestedLayout,
      @NonNull FrameLayout fourthFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.nestedLayout = nestedLayout;
    this.fourthFrame = fourthFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourFrameContainerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = CommonViewIds.actionButtonId;
      FrameLayout firstFrame = ViewBindings.findChildViewById(view, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = CommonViewIds.iconId;
      FrameLayout secondFrame = ViewBindings.findChildViewById(view, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = CommonViewIds.bannerId;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(view, id);
      if (thirdFrame == null) {
        break missingId;
      }

      // The cast sits between the third and fourth lookups, so a root that is not a LinearLayout
      // throws ClassCastException before the fourth id is checked, even if that id is also
      // missing.
      LinearLayout nestedLayout = (LinearLayout) view;

      id = CommonViewIds.selectorId;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(view, id);
      if (fourthFrame == null) {
        break missingId;
      }

      // nestedLayout is passed twice, once as the root and once as the nested layout field.
      return new FourFrameContainerBinding(nestedLayout, firstFrame, secondFrame, thirdFrame,
          nestedLayout, fourthFrame);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
