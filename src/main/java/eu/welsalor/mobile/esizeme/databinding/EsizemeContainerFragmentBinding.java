/*
 * Binds a layout consisting only of a CoordinatorLayout, exposing it both as the root and as
 * coordinatorLayout, without any child lookups.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class EsizemeContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private EsizemeContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsizemeContainerFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView, and a root that is not a
    // CoordinatorLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    return new EsizemeContainerFragmentBinding(coordinatorLayout, coordinatorLayout);
  }
}
