/*
 * Binds the camera screen's views. The static bind call looks up seven required children of an
 * already inflated root by id, in a fixed order. It then passes them with the root to a private
 * constructor that stores them in fields. Callers read those public fields and getRoot. A missing
 * child stops the lookup and raises an exception that names its id.
 */
package eu.welsalor.mobile.features.visualsearch.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.visualsearch.VisualSearchViewIds;
import eu.welsalor.mobile.features.visualsearch.camera.preview.ImagePreviewView;

public final class VisualSearchCameraFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group cameraStateViews;

  @NonNull
  public final AppCompatImageButton captureButton;

  @NonNull
  public final ImagePreviewView imagePreview;

  @NonNull
  public final AppCompatImageButton flashButton;

  @NonNull
  public final AppCompatImageButton switchCameraButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PreviewView previewView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is left null.
   */
  private VisualSearchCameraFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Group cameraStateViews,
      @NonNull AppCompatImageButton captureButton, @NonNull ImagePreviewView imagePreview,
      @NonNull AppCompatImageButton flashButton, @NonNull AppCompatImageButton switchCameraButton,
      @NonNull ProgressBar loading, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cameraStateViews = cameraStateViews;
    this.captureButton = captureButton;
    this.imagePreview = imagePreview;
    this.flashButton = flashButton;
    this.switchCameraButton = switchCameraButton;
    this.loading = loading;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds views that already exist and inflates nothing. The lookups run in the order written, so
   * when several views are absent the message names the earliest one. For example, with both the
   * flash and loading views missing, the flashButtonId resource is reported.
   */
  @NonNull
  public static VisualSearchCameraFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = VisualSearchViewIds.controlsGroupId;
      Group cameraStateViews = ViewBindings.findChildViewById(rootView, id);
      if (cameraStateViews == null) {
        break missingId;
      }

      id = VisualSearchViewIds.shutterButtonId;
      AppCompatImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = VisualSearchViewIds.imagePreviewId;
      ImagePreviewView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = VisualSearchViewIds.flashButtonId;
      AppCompatImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = VisualSearchViewIds.switchCameraButtonId;
      AppCompatImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = VisualSearchViewIds.loadingBarId;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = VisualSearchViewIds.cameraPreviewId;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view message.
      return new VisualSearchCameraFragmentBinding((ConstraintLayout) rootView, cameraStateViews, captureButton,
          imagePreview, flashButton, switchCameraButton, loading, previewView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
