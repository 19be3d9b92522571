/*
 * Binds a screen whose LinearLayout root holds a toolbar, a tab strip and a ViewPager2, handing
 * them to callers as final fields. bind resolves the three children in the order toolbar, tabs,
 * pager, and if several are absent only the first in that order is named in the thrown exception.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;

public final class ClubAndProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabsView tabs;

  @NonNull
  public final CustomToolbar toolbar;

  private ClubAndProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabsView tabs, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubAndProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The toolbar is found through the same ClubAndProfileViewIds constant that the other
      // toolbar lookups in this package use.
      id = ClubAndProfileViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.tabs;
      TabsView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ClubAndProfileFragmentBinding((LinearLayout) rootView, pager, tabs, toolbar);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // message; an id unknown to the resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
