/*
 * Gives typed access to three custom views of an address form: an InputInfoView, a CityView and a
 * PostCodeView. inflate adds a layout's views to the given parent and then hands that parent to
 * bind. bind finds each required child by id and either builds the binding or throws, naming the
 * first id it could not find. The root is the parent itself, not a separate inflated view.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;
import eu.welsalor.mobile.ui.view.common.city.CityView;
import eu.welsalor.mobile.ui.view.inputinfoview.InputInfoView;
import eu.welsalor.mobile.ui.view.postcodeview.PostCodeView;

public final class AddressFieldsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InputInfoView infoView;

  @NonNull
  public final CityView cityView;

  @NonNull
  public final PostCodeView postCodeView;

  private AddressFieldsBinding(@NonNull View rootView, @NonNull InputInfoView infoView,
      @NonNull CityView cityView, @NonNull PostCodeView postCodeView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.cityView = cityView;
    this.postCodeView = postCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFieldsBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = CommonViewIds.titleId;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another type throws ClassCastException instead of reaching the missing-id path.
      InputInfoView infoView = ViewBindings.findChildViewById(view, id);
      if (infoView == null) {
        break missingId;
      }

      id = CommonViewIds.subtitleId;
      CityView cityView = ViewBindings.findChildViewById(view, id);
      if (cityView == null) {
        break missingId;
      }

      id = CommonViewIds.switchId;
      PostCodeView postCodeView = ViewBindings.findChildViewById(view, id);
      if (postCodeView == null) {
        break missingId;
      }

      return new AddressFieldsBinding(view, infoView, cityView, postCodeView);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent, so any child of parent with a matching id can be picked up.
    inflater.inflate(CommonLayoutIds.spinnerLayoutId, parent);
    return bind(parent);
  }
}
