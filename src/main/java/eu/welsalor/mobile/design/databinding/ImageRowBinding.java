/*
 * Binds three ImageViews, a LinearLayout and an AppCompatTextView, which inflate places directly
 * into a caller-supplied parent. Because the inflated views go into parent, bind then runs on
 * parent itself, so the binding's root is the caller's ViewGroup rather than a new view. bind
 * looks up the five children in a fixed order and throws an exception naming the first id not
 * found.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.IdResources;
import eu.welsalor.mobile.design.LayoutResources;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView textView;

  private ImageRowBinding(@NonNull View rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is never cast here, so any View is accepted, but a view that is not a ViewGroup has
   * no children and fails on the first lookup.
   */
  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows the current lookup, so a break leaves it on the missing view's id; with all
      // three image views present but no LinearLayout, the message names id7f0a0778.
      id = IdResources.id7f0a00a2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a03a2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a05a8;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a0778;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = IdResources.id7f0a077b;
      // findChildViewById is generic, so a view with this id that is not an AppCompatTextView
      // raises ClassCastException at this assignment instead of returning null.
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageRowBinding(rootView, firstImageView, secondImageView, thirdImageView, layout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required because the layout is inflated straight into it and it then becomes the
   * root, so the null check runs before inflation.
   */
  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the inflated views to it, so the later
    // lookups search parent's children; a view parent already held with one of these ids can also
    // be matched.
    inflater.inflate(LayoutResources.layout7f0d00f2, parent);
    return bind(parent);
  }
}
