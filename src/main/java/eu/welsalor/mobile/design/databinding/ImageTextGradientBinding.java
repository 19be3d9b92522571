/*
 * Binds an ImageView and a TextOnGradientView, which inflate places directly into a caller's
 * parent; that parent then serves as the binding's root. bind looks up both children in turn and
 * throws an exception naming the first id not found.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.IdResources;
import eu.welsalor.mobile.design.LayoutResources;
import eu.welsalor.mobile.design.view.textongradient.TextOnGradientView;

public final class ImageTextGradientBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextOnGradientView textOnGradientView;

  private ImageTextGradientBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextOnGradientView textOnGradientView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textOnGradientView = textOnGradientView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextGradientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the ImageView is found but not the TextOnGradientView, id still holds id7f0a0777 at the
      // break, and that name goes into the exception.
      id = IdResources.id7f0a03ac;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a0777;
      // The generic lookup casts at assignment, so a view with this id that has another class
      // throws ClassCastException.
      TextOnGradientView textOnGradientView = ViewBindings.findChildViewById(rootView, id);
      if (textOnGradientView == null) {
        break missingId;
      }

      return new ImageTextGradientBinding(rootView, imageView, textOnGradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextGradientBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check comes before inflation because parent receives the inflated views and is then
    // bound; without it there is no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.layout7f0d0029, parent);
    return bind(parent);
  }
}
