/*
 * Binds the fit fragment layout, whose root is itself a FragmentContainerView, so the root and
 * fragmentContainer are the same view. inflate loads the layout and hands it to bind, which only
 * casts the root.
 */
package eu.welsalor.mobile.features.tryon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.tryon.FitFragmentLayouts;

public final class FitFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FitFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the inflated view
    // is what gets bound, never the parent.
    View root = inflater.inflate(FitFragmentLayouts.fitFragmentLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FitFragmentContainerBinding((FragmentContainerView) rootView, fragmentContainer
    );
  }
}
