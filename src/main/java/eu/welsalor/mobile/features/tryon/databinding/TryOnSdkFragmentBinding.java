/*
 * Wraps the try-on layout, whose root view is itself a FragmentContainerView. inflate loads the
 * layout and passes the root to bind, which only null-checks it and casts it because there are no
 * children to find.
 */
package eu.welsalor.mobile.features.tryon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.tryon.R;

/**
 * Binds the container that hosts the try-on SDK fragment. No child view is looked up.
 */
public final class TryOnSdkFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private TryOnSdkFragmentBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TryOnSdkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryOnSdkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. A given parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.try_on_sdk_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryOnSdkFragmentBinding bind(@NonNull View rootView) {
    // A null root is reported by name, so the cast below never sees null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This cast throws ClassCastException if the root is not a FragmentContainerView.
    return new TryOnSdkFragmentBinding((FragmentContainerView) rootView);
  }
}
