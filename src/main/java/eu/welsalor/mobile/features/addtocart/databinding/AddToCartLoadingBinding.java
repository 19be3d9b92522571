/*
 * Typed access to a ConstraintLayout that holds an image, a list, a plain View, a progress bar, a
 * frame and a constraint Group. It has only bind, with no inflate, and AddToCartContentBinding
 * calls it on its included child view. bind checks the six IDs in declaration order and throws on
 * the first that is absent.
 */
package eu.welsalor.mobile.features.addtocart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.addtocart.AddToCartIds;

public final class AddToCartLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any widget type under the emptyView ID binds.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group group;

  private AddToCartLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull View emptyView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout, @NonNull Group group) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id naming the failed lookup; only a full run reaches the
    // return.
    missingId: {
      id = AddToCartIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AddToCartIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AddToCartIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Uses the progressBar ID; the content binding's own progressBar field uses loadingSpinner
      // instead.
      id = AddToCartIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AddToCartIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = AddToCartIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new AddToCartLoadingBinding((ConstraintLayout) rootView, icon, recyclerView, emptyView,
          progressBar, frameLayout, group);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
