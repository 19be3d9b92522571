/*
 * Binds a ConstraintLayout-rooted screen that combines an expanding layout, a primary button, an
 * image, an overlay, a confetti view, a fragment container, a loading bar and a scroll view. Three
 * of its children are included layouts, so bind finds their root views by id and hands each to the
 * matching nested binding class to resolve its own children. Lookups run in a fixed order, and the
 * first missing view ends the block; the class offers no inflate method, so the tree must already
 * exist.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.expanding.ExpandingLayout;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ExpandingKonfettiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  public final @NonNull ExpandingLayout expandingLayout;

  public final @NonNull PrimaryButtonView primaryButton;

  public final @NonNull ImageView imageView;

  /**
   * A plain View, so any widget type under the overlay id is accepted.
   */
  public final @NonNull View overlay;

  public final @NonNull KonfettiView konfettiView;

  /**
   * Nested binding for the included header; its getRoot() is the view found under
   * R.id.headerBinding.
   */
  public final @NonNull RootLinearBinding headerBinding;

  public final @NonNull FragmentContainerView fragmentContainer;

  public final @NonNull ContentLoadingProgressBar progressBar;

  public final @NonNull NestedScrollView scrollView;

  /**
   * Nested binding for the included details block; its own four children are resolved by
   * ImageTextBinding.bind.
   */
  public final @NonNull ImageTextBinding detailsBinding;

  public final @NonNull LinearLayout linearLayout;

  /**
   * Nested binding for the included footer.
   */
  public final @NonNull SixTextBinding footerBinding;

  private ExpandingKonfettiBinding(@NonNull ConstraintLayout root,
      @NonNull ExpandingLayout expandingLayout, @NonNull PrimaryButtonView primaryButton,
      @NonNull ImageView imageView, @NonNull View overlay, @NonNull KonfettiView konfettiView,
      @NonNull RootLinearBinding headerBinding, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull ImageTextBinding detailsBinding, @NonNull LinearLayout linearLayout,
      @NonNull SixTextBinding footerBinding) {
    this.root = root;
    this.expandingLayout = expandingLayout;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.overlay = overlay;
    this.konfettiView = konfettiView;
    this.headerBinding = headerBinding;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.detailsBinding = detailsBinding;
    this.linearLayout = linearLayout;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandingKonfettiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.expandingLayout;
      ExpandingLayout expandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandingLayout == null) {
        break missingId;
      }

      // The button is found under expandingPrimaryButton, so this binding does not match a layout
      // that uses the plain primaryButton id.
      id = R.id.expandingPrimaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // Only the include's root is looked up here; its contents are left to the nested binding.
      id = R.id.headerBinding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs right away, so a failure inside it surfaces before any later outer
      // lookup. RootLinearBinding.bind casts to LinearLayoutCompat, so an include with a different
      // root type throws ClassCastException here.
      RootLinearBinding binding_headerBinding = RootLinearBinding.bind(headerBinding);

      id = R.id.expandingFragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.detailsBinding;
      View detailsBinding = ViewBindings.findChildViewById(rootView, id);
      if (detailsBinding == null) {
        break missingId;
      }
      // If the included details layout lacks one of its own ids, ImageTextBinding.bind throws its
      // own missing-view error naming that inner id, for example detailsImageView, not the outer
      // detailsBinding id.
      ImageTextBinding binding_detailsBinding = ImageTextBinding.bind(detailsBinding);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.footerBinding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      // The footer is the last lookup; its nested bind runs only after all outer views are found.
      SixTextBinding binding_footerBinding = SixTextBinding.bind(footerBinding);

      // The nested bindings are stored, not their raw views, so callers reach included children
      // through them.
      return new ExpandingKonfettiBinding((ConstraintLayout) rootView, expandingLayout,
          primaryButton, imageView, overlay, konfettiView, binding_headerBinding, fragmentContainer,
          progressBar, scrollView, binding_detailsBinding, linearLayout, binding_footerBinding);
    }
    // For example, if konfettiView resolves but the headerBinding include is absent, id is
    // R.id.headerBinding and the fragment container, loading bar and later views are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
