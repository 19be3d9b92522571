/*
 * Wraps an inflated store-location screen so callers get typed references to its toolbar, map and
 * store card instead of calling findViewById themselves. The static bind method looks up each
 * required child by ID, hands the card subtree to the card binding's own bind, and returns an
 * instance only if every view was found; otherwise it throws.
 */
package eu.welsalor.mobile.features.storemaplocation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.storemaplocation.StoreMapLocationViewIds;

import org.osmdroid.views.MapView;

public final class StoreLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MapView mapView;

  /**
   * Nested binding built from the view with the storeCard ID, so storeContentLayout.getRoot() is
   * that card view, not this screen's root.
   */
  @NonNull
  public final StoreMapLocationCardBinding storeContentLayout;

  private StoreLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull MapView mapView,
      @NonNull StoreMapLocationCardBinding storeContentLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mapView = mapView;
    this.storeContentLayout = storeContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from this labelled block leaves id holding
    // the first ID that was not found, and that ID is the one reported below.
    missingId: {
      id = StoreMapLocationViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.storeCard;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      StoreMapLocationCardBinding storeContentLayout = StoreMapLocationCardBinding.bind(cardView);

      // The root is cast unchecked, so binding a view that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new StoreLocationFragmentBinding((ConstraintLayout) rootView, toolbar, mapView, storeContentLayout
      );
    }
    // The numeric ID is turned into its resource name so the error message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
