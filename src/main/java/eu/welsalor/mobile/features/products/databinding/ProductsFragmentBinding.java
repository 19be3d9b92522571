/*
 * Gives typed access to the products fragment layout, whose root is an ErrorHandlingLayout. bind
 * looks up each required child by id in a fixed order. For the two included sections, it hands the
 * found view to ProductsFrameBinding.bind or ProductsEmptyStateBinding.bind and keeps the nested
 * bindings as fields. The first id that returns null stops the lookup and is reported in a
 * NullPointerException; otherwise all the views go to the private constructor.
 */
package eu.welsalor.mobile.features.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.design.view.search.SearchView;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.products.ProductsIdRes;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class ProductsFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootLayout;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Looked up under ProductsIdRes.rootLayout, so this is a child of the root rather than the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProductsEmptyStateBinding emptyStateBinding;

  /**
   * This is the same object getRoot returns; both come from rootView.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final ProductsFrameBinding headerBinding;

  /**
   * Filled from the view with the countText id.
   */
  @NonNull
  public final TextView headerTitle;

  /**
   * Found under ProductsIdRes.retryButton in this layout, separate from the empty-state binding's
   * own button.
   */
  @NonNull
  public final PrimaryButtonView retryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomToolbar toolbar;

  private ProductsFragmentBinding(
      @NonNull ErrorHandlingLayout rootLayout,
      @NonNull LinearLayout filterContainer,
      @NonNull TextView footerText,
      @NonNull LinearLayout footerContainer,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ProductsEmptyStateBinding emptyStateBinding,
      @NonNull ErrorHandlingLayout errorLayout,
      @NonNull ProductsFrameBinding headerBinding,
      @NonNull TextView headerTitle,
      @NonNull PrimaryButtonView retryButton,
      @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView,
      @NonNull CustomToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.filterContainer = filterContainer;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.contentLayout = contentLayout;
    this.emptyStateBinding = emptyStateBinding;
    this.errorLayout = errorLayout;
    this.headerBinding = headerBinding;
    this.headerTitle = headerTitle;
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order below, so a missing later view is reported only if every earlier
      // one was found.
      id = ProductsIdRes.rootLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProductsIdRes.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ProductsIdRes.filterContainer;
      LinearLayout filterContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = ProductsIdRes.headerInclude;
      // The header include is only checked for presence here; ProductsFrameBinding.bind then casts
      // the same view to FrameLayout, so a view of another type fails with ClassCastException.
      View headerInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      ProductsFrameBinding headerBinding = ProductsFrameBinding.bind(headerInclude);

      id = ProductsIdRes.toolbar;
      CustomToolbar toolbar = (CustomToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProductsIdRes.countText;
      TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ProductsIdRes.searchView;
      SearchView searchView = (SearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast needs no lookup; it throws ClassCastException if rootView is not an
      // ErrorHandlingLayout.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = ProductsIdRes.emptyStateInclude;
      View emptyStateInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInclude == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own NullPointerException, naming an
      // empty-state id, before the remaining fields here are checked.
      ProductsEmptyStateBinding emptyStateBinding = ProductsEmptyStateBinding.bind(emptyStateInclude);

      id = ProductsIdRes.retryButton;
      PrimaryButtonView retryButton = (PrimaryButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ProductsIdRes.footerContainer;
      LinearLayout footerContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = ProductsIdRes.footerText;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ProductsFragmentBinding((ErrorHandlingLayout) rootView, filterContainer, footerText,
          footerContainer, contentLayout, emptyStateBinding, errorLayout, headerBinding,
          headerTitle, retryButton, recyclerView, searchView, toolbar);
    }
    // Example: if the toolbar is absent, the lookups for contentLayout, recyclerView,
    // filterContainer and headerInclude have passed, id equals ProductsIdRes.toolbar, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
