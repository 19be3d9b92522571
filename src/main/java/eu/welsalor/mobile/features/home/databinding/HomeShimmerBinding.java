/*
 * Binds the home header's shimmer subtree. The root is a ShimmerFrameLayout that serves as both
 * the root and shimmerView, and bind looks up a ConstraintLayout plus thirteen placeholder views
 * by ID. Lookups run in a fixed order, contentLayout first and then placeholders 1 to 13, and the
 * first missing one aborts with a NullPointerException naming its resource. HomeFragmentBinding
 * calls bind on the view it finds under the header ID, so such an exception surfaces from
 * HomeFragmentBinding.bind.
 */
package eu.welsalor.mobile.features.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import eu.welsalor.mobile.features.home.HomeIds;

public final class HomeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The placeholders are typed only as View, so bind checks that each ID is present but makes no
   * check on its widget type.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final View placeholder4;

  @NonNull
  public final View placeholder5;

  @NonNull
  public final View placeholder6;

  @NonNull
  public final View placeholder7;

  @NonNull
  public final View placeholder8;

  @NonNull
  public final View placeholder9;

  @NonNull
  public final View placeholder10;

  @NonNull
  public final View placeholder11;

  @NonNull
  public final View placeholder12;

  @NonNull
  public final View placeholder13;

  private HomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull View placeholder1, @NonNull View placeholder2, @NonNull View placeholder3,
      @NonNull View placeholder4, @NonNull View placeholder5, @NonNull View placeholder6,
      @NonNull View placeholder7, @NonNull View placeholder8, @NonNull View placeholder9,
      @NonNull View placeholder10, @NonNull View placeholder11, @NonNull View placeholder12,
      @NonNull View placeholder13) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shimmerView = shimmerView;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.placeholder10 = placeholder10;
    this.placeholder11 = placeholder11;
    this.placeholder12 = placeholder12;
    this.placeholder13 = placeholder13;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id just before its lookup, so a break leaves the failing ID behind for
    // the message below.
    missingId: {
      id = HomeIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast comes after the contentLayout lookup, so a root without contentLayout reports
      // that ID even if the root is not a ShimmerFrameLayout; with contentLayout present, a wrong
      // root type throws ClassCastException here.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      // Example: if placeholders 1 to 6 exist and 7 does not, the block breaks at the seventh
      // check and the message names shimmerPlaceholder7's resource; placeholders 8 to 13 are never
      // looked up.
      id = HomeIds.shimmerPlaceholder1;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder6;
      View placeholder6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder7;
      View placeholder7 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder7 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder8;
      View placeholder8 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder8 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder9;
      View placeholder9 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder9 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder10;
      View placeholder10 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder10 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder11;
      View placeholder11 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder11 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder12;
      View placeholder12 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder12 == null) {
        break missingId;
      }

      id = HomeIds.shimmerPlaceholder13;
      View placeholder13 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder13 == null) {
        break missingId;
      }

      return new HomeShimmerBinding((ShimmerFrameLayout) rootView, contentLayout, shimmerView,
          placeholder1, placeholder2, placeholder3, placeholder4, placeholder5, placeholder6,
          placeholder7, placeholder8, placeholder9, placeholder10, placeholder11, placeholder12,
          placeholder13);
    }
    // This is reached only through a break, never on success; it resolves the failing ID through
    // the root's Resources into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
