/*
 * Gives typed access to a layout whose root is an ErrorHandlingLayout holding a CustomToolbar, a
 * LoadingView, a content ConstraintLayout, an EditText and a StoresRecyclerView. bind looks each
 * child up in turn and constructs the binding only after all five are found; otherwise it throws
 * an exception naming the first missing id. There is no inflate method, so callers inflate the
 * layout themselves and pass in the root.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.esizeme.ViewIds;
import eu.welsalor.mobile.esizeme.findscanstore.StoresRecyclerView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.loading.LoadingView;

public final class FindScanStoreBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * This is the same object as the root, exposed again under this name.
   */
  @NonNull
  public final ErrorHandlingLayout errorHandlingLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final StoresRecyclerView storesList;

  private FindScanStoreBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull ErrorHandlingLayout errorHandlingLayout,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText searchField, @NonNull StoresRecyclerView storesList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.errorHandlingLayout = errorHandlingLayout;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.searchField = searchField;
    this.storesList = storesList;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindScanStoreBinding bind(@NonNull View rootView) {
    // Lookups run in this order: toolbar, loadingView, contentLayout, searchField, storesList, and
    // only the first absent one is reported.
    int id;
    missingId: {
      id = ViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This root cast sits between the toolbar and loadingView lookups, so a missing toolbar is
      // reported before a wrong root type. A root that has a toolbar but is not an
      // ErrorHandlingLayout throws ClassCastException.
      ErrorHandlingLayout errorHandlingLayout = (ErrorHandlingLayout) rootView;

      id = ViewIds.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ViewIds.storesList;
      StoresRecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      return new FindScanStoreBinding(errorHandlingLayout, toolbar, errorHandlingLayout,
          loadingView, contentLayout, searchField, storesList);
    }
    // For example, if only searchField is missing, id equals ViewIds.searchField here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
