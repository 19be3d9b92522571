/*
 * Binds the home fragment's view tree to typed fields. bind treats the root itself as the
 * ErrorHandlingLayout, then looks up the refresh layout, infobox, fragment container, header and
 * toolbar by ID, and binds the header's subtree through HomeShimmerBinding. The first view not
 * found ends the labelled block and is reported by resource name in a NullPointerException.
 */
package eu.welsalor.mobile.features.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.home.HomeIds;
import eu.welsalor.mobile.features.infobox.InfoboxView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final ErrorHandlingLayout errorHandlingLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final InfoboxView infobox;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding for the header, built from the view found under the headerView ID rather than
   * from a view stored directly.
   */
  @NonNull
  public final HomeShimmerBinding header;

  @NonNull
  public final CustomToolbar toolbar;

  private HomeFragmentBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull ErrorHandlingLayout errorHandlingLayout,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull InfoboxView infobox,
      @NonNull FragmentContainerView fragmentContainer, @NonNull HomeShimmerBinding header,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.errorHandlingLayout = errorHandlingLayout;
    this.refreshLayout = refreshLayout;
    this.infobox = infobox;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an ErrorHandlingLayout fails with
      // ClassCastException rather than the missing-view NullPointerException.
      ErrorHandlingLayout errorHandlingLayout = (ErrorHandlingLayout) rootView;

      id = HomeIds.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = HomeIds.infobox;
      InfoboxView infobox = ViewBindings.findChildViewById(rootView, id);
      if (infobox == null) {
        break missingId;
      }

      id = HomeIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = HomeIds.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // HomeShimmerBinding.bind throws its own NullPointerException for a missing placeholder, and
      // it runs before the toolbar lookup, so a layout lacking both a placeholder and the toolbar
      // reports the placeholder.
      HomeShimmerBinding header = HomeShimmerBinding.bind(headerView);

      id = HomeIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeFragmentBinding((ErrorHandlingLayout) rootView, errorHandlingLayout,
          refreshLayout, infobox, fragmentContainer, header, toolbar);
    }
    // id still holds the last ID tried, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
