/*
 * Binds the scans list screen, whose root is a FrameLayout holding a toolbar, a progress bar, an
 * error-handling layout, the scans recycler view and a pull-to-refresh layout. There is no inflate
 * helper here, so bind is the single entry point. It takes an already inflated root, checks that
 * every required child exists, and returns a binding whose public fields give typed access to
 * them. A missing child ends binding with an exception that names its resource.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.esizeme.ViewIds;
import eu.welsalor.mobile.esizeme.scanlist.ScansRecyclerView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

/// A helper class which allows to bind the scans list layout.
public final class ScansListFragmentBinding implements ViewBinding {

  /**
   * Unlike most of the bindings here, the root type is FrameLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorHandlingLayout scansListErrorHandlingLayout;

  @NonNull
  public final ScansRecyclerView scansRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private ScansListFragmentBinding(@NonNull FrameLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull ProgressBar progressBar, @NonNull ErrorHandlingLayout scansListErrorHandlingLayout,
      @NonNull ScansRecyclerView scansRecyclerView,
      @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.scansListErrorHandlingLayout = scansListErrorHandlingLayout;
    this.scansRecyclerView = scansRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout holding all five views. Lookups run toolbar, progressBar,
   * scansListErrorHandlingLayout, scansRecyclerView, refreshLayout, and the first absent one ends the search.
   */
  @NonNull
  public static ScansListFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it identifies the failed view, which
    // the exception message relies on.
    int id;
    missingId: {
      id = ViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The error layout is looked up under errorLayout and stored as
      // scansListErrorHandlingLayout. Only the ID decides which view is used.
      id = ViewIds.errorLayout;
      ErrorHandlingLayout scansListErrorHandlingLayout = ViewBindings.findChildViewById(rootView, id);
      if (scansListErrorHandlingLayout == null) {
        break missingId;
      }

      id = ViewIds.scansRecyclerView;
      ScansRecyclerView scansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scansRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only once all five
      // children have been found.
      return new ScansListFragmentBinding((FrameLayout) rootView, toolbar, progressBar, scansListErrorHandlingLayout,
          scansRecyclerView, refreshLayout);
    }
    // The numeric ID is resolved to a resource name so the message reads as a view name. If the ID
    // has no resource entry, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
