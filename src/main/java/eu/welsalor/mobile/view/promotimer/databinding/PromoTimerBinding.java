/*
 * Binds a promo timer's caption, day, hour, minute and second text views. inflate adds the
 * layout's views straight into the given parent and then binds the parent itself, so the binding's
 * root is that parent rather than a newly created view. bind finds the five views in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package eu.welsalor.mobile.view.promotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.promotimer.PromoTimerIds;
import eu.welsalor.mobile.view.promotimer.PromoTimerLayouts;

public final class PromoTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  private PromoTimerBinding(@NonNull View rootView, @NonNull TextView captionText,
      @NonNull TextView daysText, @NonNull TextView hoursText, @NonNull TextView minutesText,
      @NonNull TextView secondsText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it. The returned view is not kept,
    // because bind searches the parent.
    inflater.inflate(PromoTimerLayouts.promoTimerLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static PromoTimerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = PromoTimerIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = PromoTimerIds.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = PromoTimerIds.hoursText;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = PromoTimerIds.minutesText;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = PromoTimerIds.secondsText;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      return new PromoTimerBinding(rootView, captionText, daysText, hoursText, minutesText,
          secondsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
