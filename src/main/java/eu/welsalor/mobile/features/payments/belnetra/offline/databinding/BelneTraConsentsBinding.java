/*
 * Binds the consents screen's inflated tree to typed fields. bind finds ten child views, from the
 * buttons and scroll view to an error view, a loading view and a toolbar, through the ids in
 * BelneTraConsentsViewIds, and keeps the root cast to ConstraintLayout. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. A binding is built only when every view is present, so each public field
 * is non-null once bind returns.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.features.consents.view.ConsentsView;
import eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsViewIds;
import eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraErrorView;
import eu.welsalor.mobile.view.loading.LoadingView;

/**
 * Immutable holder: all fields are final and are assigned once by the private constructor, which
 * is reached only through bind.
 */
public final class BelneTraConsentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A ConstraintLayout helper that controls the visibility of the views it references; it is found
   * like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConsentsView consentsView;

  @NonNull
  public final BelneTraErrorView errorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomToolbar toolbar;

  private BelneTraConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButtonView secondaryButton, @NonNull PrimaryButtonView primaryButton,
      @NonNull NestedScrollView scrollView, @NonNull Group group,
      @NonNull ConsentsView consentsView, @NonNull BelneTraErrorView errorView,
      @NonNull ImageView imageView, @NonNull LoadingView loadingView, @NonNull TextView textView,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.group = group;
    this.consentsView = consentsView;
    this.errorView = errorView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelneTraConsentsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it names the view that was missing. For
    // example, if primaryButton is absent, the message uses primaryButtonId and the views after it
    // are never looked up.
    int id;
    missingId: {
      // Lookups search the descendants of rootView; a view of another type under the same id makes
      // the assignment throw ClassCastException.
      id = BelneTraConsentsViewIds.secondaryButtonId;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.primaryButtonId;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.scrollViewId;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.groupId;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.consentsViewId;
      ConsentsView consentsView = ViewBindings.findChildViewById(rootView, id);
      if (consentsView == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.errorViewId;
      BelneTraErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.imageViewId;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.loadingViewId;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.textViewId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = BelneTraConsentsViewIds.toolbarId;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new BelneTraConsentsBinding((ConstraintLayout) rootView, secondaryButton, primaryButton,
          scrollView, group, consentsView, errorView, imageView, loadingView, textView, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
