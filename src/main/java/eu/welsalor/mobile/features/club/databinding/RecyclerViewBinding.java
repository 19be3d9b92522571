/*
 * Wraps a layout whose root view is itself a RecyclerView, so the root and the single bound field
 * are the same object. inflate builds the layout and can attach it, and bind casts the root.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.club.ClubLayouts;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the layout root, which
    // bind needs to cast.
    View root = inflater.inflate(ClubLayouts.club_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
