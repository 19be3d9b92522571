/*
 * Holds typed references to the four child views of video_view, which inflate adds directly into
 * the given parent. inflate attaches the layout to the parent and then calls bind on the parent,
 * which becomes the binding's root. bind looks up each child by id below the root in a fixed
 * order. The first child it cannot find makes it throw a NullPointerException that names that
 * resource.
 */
package eu.welsalor.mobile.view.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

import eu.welsalor.mobile.design.view.textongradient.TextOnGradientView;
import eu.welsalor.mobile.R;

/**
 * View binding for the merge layout video_view, inflated into its parent (the VideoView card).
 */
public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public final @NonNull PlayerView internalPlayerView;

  public final @NonNull AppCompatImageView internalPreview;

  public final @NonNull TextOnGradientView titleView;

  public final @NonNull AppCompatImageView soundIcon;

  private VideoViewBinding(@NonNull View rootView, @NonNull PlayerView internalPlayerView,
      @NonNull AppCompatImageView internalPreview, @NonNull TextOnGradientView titleView,
      @NonNull AppCompatImageView soundIcon) {
    this.rootView = rootView;
    this.internalPlayerView = internalPlayerView;
    this.internalPreview = internalPreview;
    this.titleView = titleView;
    this.soundIcon = soundIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. The
    // children end up directly under parent, so bind is called on parent rather than on anything
    // the layout itself creates.
    inflater.inflate(R.layout.video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.internalPlayerView;
      PlayerView internalPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (internalPlayerView == null) {
        break missingId;
      }

      id = R.id.internalPreview;
      AppCompatImageView internalPreview = ViewBindings.findChildViewById(rootView, id);
      if (internalPreview == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextOnGradientView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.soundIcon;
      AppCompatImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      return new VideoViewBinding(rootView, internalPlayerView, internalPreview, titleView,
          soundIcon);
    }
    // getResourceName returns the full package:type/entry name, so a missing sound icon is
    // reported with a name ending in id/soundIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
