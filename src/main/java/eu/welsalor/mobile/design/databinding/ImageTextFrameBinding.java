/*
 * Binds a FrameLayout-rooted layout that holds one ImageView and one TextView. inflate builds it
 * detached and adds it to parent if asked before calling bind; the root is exposed twice, through
 * getRoot and as layout.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.IdResources;
import eu.welsalor.mobile.design.LayoutResources;

public final class ImageTextFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ImageTextFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(LayoutResources.layout7f0d005d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a FrameLayout throws ClassCastException
      // before any child lookup; layout and rootView end up as the same object.
      FrameLayout layout = (FrameLayout) rootView;

      // id is updated before each lookup so a break reports the right view; a missing TextView
      // leaves id7f0a0205.
      id = IdResources.id7f0a0204;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a0205;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextFrameBinding((FrameLayout) rootView, layout, imageView, textView);
    }
    // getResourceName converts the remaining id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
