/*
 * Binds a ConstraintLayout-rooted block holding an image and three texts: a title, a subtitle and
 * a caption. bind resolves the four children by id in order and either builds the binding or
 * throws naming the first id it cannot find. Other bindings call it on an included view, as
 * ExpandingKonfettiBinding does for its details block.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from detailsImageView, while the two middle texts use imageTitleText and
   * imageSubtitleText.
   */
  public final @NonNull ImageView imageView;

  public final @NonNull TextView titleText;

  public final @NonNull TextView subtitleText;

  public final @NonNull TextView captionText;

  private ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView captionText) {
    this.root = root;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.detailsImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root is cast; a root of another type throws ClassCastException here rather than the
      // missing-view error.
      return new ImageTextBinding((ConstraintLayout) rootView, imageView, titleText, subtitleText,
          captionText);
    }
    // For example, if detailsImageView and imageTitleText resolve but imageSubtitleText does not,
    // the message names imageSubtitleText and captionText is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
