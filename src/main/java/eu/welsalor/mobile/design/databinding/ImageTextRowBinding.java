/*
 * Binds a LinearLayout-rooted layout that holds an ImageView and a TextView. inflate builds it
 * detached, adds it to parent only when asked and passes it to bind, which finds both children and
 * then casts the root.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.IdResources;
import eu.welsalor.mobile.design.LayoutResources;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent's layout parameters; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResources.layout7f0d00f1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break leaves id on the lookup that failed; with the ImageView present but no TextView,
      // id7f0a0681 is reported.
      id = IdResources.id7f0a067e;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a0681;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so missing children are reported first, and a root of
      // any other type then throws ClassCastException.
      return new ImageTextRowBinding((LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
