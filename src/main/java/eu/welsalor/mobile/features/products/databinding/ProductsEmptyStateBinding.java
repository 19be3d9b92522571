/*
 * Gives typed access to the retry button, message, image and title of the products empty-state
 * layout. There is only bind, which ProductsFragmentBinding calls on its included empty-state
 * view. bind checks the four children in order and throws for the first one that is absent.
 */
package eu.welsalor.mobile.features.products.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.products.ProductsIdRes;

public final class ProductsEmptyStateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found under emptyStateButton, not under ProductsIdRes.retryButton, which
   * ProductsFragmentBinding uses for its own retry button.
   */
  @NonNull
  public final PrimaryButtonView retryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  private ProductsEmptyStateBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull PrimaryButtonView retryButton,
      @NonNull TextView messageText,
      @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductsEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run button, message, image, then title; a null result jumps past the constructor
      // to the throw below, with id still set to that view.
      id = ProductsIdRes.emptyStateButton;
      PrimaryButtonView retryButton = (PrimaryButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ProductsIdRes.emptyStateMessage;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ProductsIdRes.emptyStateImage;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ProductsIdRes.emptyStateTitle;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even after all four children were found.
      return new ProductsEmptyStateBinding((ConstraintLayout) rootView, retryButton, messageText,
          imageView, titleText);
    }
    // getResourceName turns the int id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
