/*
 * Binds the visual search screen in one of two ways. inflate adds the screen layout under a given
 * parent and then binds that parent, while bind works on any view tree that already holds the
 * views. bind finds five required children in order and stores them with the root. The first
 * missing child ends in an exception naming its id.
 */
package eu.welsalor.mobile.features.visualsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.features.visualsearch.VisualSearchLayoutIds;
import eu.welsalor.mobile.features.visualsearch.VisualSearchViewIds;

public final class VisualSearchViewBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, so bind casts nothing and accepts any root that
   * contains the five children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  private VisualSearchViewBinding(@NonNull View rootView, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageView previewImage, @NonNull ProgressBar progressBar,
      @NonNull PrimaryButtonView primaryButton, @NonNull SecondaryButtonView secondaryButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a non-null parent attaches the layout's views to it. The binding then uses
   * parent itself as its root, not the layout's top view, so getRoot returns the container passed
   * in.
   */
  @NonNull
  public static VisualSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message parent before any inflation.
    // The annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(VisualSearchLayoutIds.visualSearchScreenLayout, parent);
    // Binding parent works because the views inflated on the previous line now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static VisualSearchViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = VisualSearchViewIds.backButtonId;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = VisualSearchViewIds.previewImageId;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = VisualSearchViewIds.progressBarId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = VisualSearchViewIds.primaryButtonId;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = VisualSearchViewIds.secondaryButtonId;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new VisualSearchViewBinding(rootView, backButton, previewImage, progressBar,
          primaryButton, secondaryButton);
    }
    // getResourceName converts the id left by the failed step into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
