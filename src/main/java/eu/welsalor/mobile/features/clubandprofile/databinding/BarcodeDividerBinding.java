/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes three of its child views as
 * typed fields. The static bind method is the only way to build an instance. It looks up each
 * child under the root and either returns a binding holding all of them or throws naming the first
 * id it could not find.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;
import eu.welsalor.mobile.ui.view.divider.Divider;
import eu.welsalor.mobile.view.barcodeview.ZoomableBarcodeView;

public final class BarcodeDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomableBarcodeView barcodeView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Divider divider;

  private BarcodeDividerBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomableBarcodeView barcodeView, @NonNull LinearLayout content,
      @NonNull Divider divider) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.content = content;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeDividerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's constant; only the return inside the block avoids the throw.
    missingId: {
      id = ClubAndProfileViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.barcodeView;
      ZoomableBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new BarcodeDividerBinding((LinearLayout) rootView, barcodeView, content, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
