/*
 * Collects typed references to the views of a form layout rooted at an ErrorHandlingLayout: a text
 * input, two switches, a consents view, an address view, a list with its scroll view, tabs, a
 * loading view and two buttons. bind resolves each view by resource id under the root in one pass.
 * It stops at the first id it cannot find and throws a NullPointerException naming it; otherwise
 * it passes all views to the private constructor. The resulting object never changes its
 * references, and callers read the public fields and getRoot.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.features.consents.view.ConsentsView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithAvailabilityView;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView;
import eu.welsalor.mobile.view.loading.LoadingView;

public final class AddressFormBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final UserAddressView addressView;

  @NonNull
  public final ListItemWithAvailabilityView availabilityItem;

  @NonNull
  public final ConsentsView consentsView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Not a child view: bind assigns the root itself here, so errorLayout and getRoot return the
   * same object.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final View separator;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this is a TabsView, found under the id buttons.
   */
  @NonNull
  public final TabsView buttons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final SwitchCompat termsSwitch;

  @NonNull
  public final EditText textInput;

  /**
   * The parameter order differs from the order in which bind looks the views up, so arguments are
   * matched only by position. Swapping two parameters of the same type, such as the two
   * SwitchCompat, the two LinearLayout or the two View parameters, would still compile and bind
   * the wrong view.
   */
  private AddressFormBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull UserAddressView addressView, @NonNull ListItemWithAvailabilityView availabilityItem,
      @NonNull ConsentsView consentsView, @NonNull LinearLayout container,
      @NonNull LinearLayout contentLayout, @NonNull ErrorHandlingLayout errorLayout,
      @NonNull FrameLayout frame, @NonNull LinearLayout footer,
      @NonNull SwitchCompat marketingSwitch, @NonNull View separator,
      @NonNull View headerSeparator,
      @NonNull LoadingView loadingView, @NonNull PrimaryButtonView primaryButton,
      @NonNull RecyclerView recyclerView, @NonNull TabsView buttons,
      @NonNull NestedScrollView scrollView, @NonNull SecondaryButtonView secondaryButton,
      @NonNull SwitchCompat termsSwitch, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.availabilityItem = availabilityItem;
    this.consentsView = consentsView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.frame = frame;
    this.footer = footer;
    this.marketingSwitch = marketingSwitch;
    this.separator = separator;
    this.headerSeparator = headerSeparator;
    this.loadingView = loadingView;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.buttons = buttons;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.termsSwitch = termsSwitch;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException when any listed id is missing. A view found under an id but of
   * another class fails with ClassCastException at the assignment, because the generic return is
   * cast to the declared local type.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.consentsView;
      ConsentsView consentsView = ViewBindings.findChildViewById(rootView, id);
      if (consentsView == null) {
        break missingId;
      }

      // The root doubles as errorLayout. Because this cast sits between lookups, a root of another
      // type is reported only after contentLayout, headerSeparator, textInput and consentsView
      // have all been found.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      // The container field is looked up under formContainer, and primaryButton below under
      // confirmButton. Renaming either id in the layout means changing the R.id reference here;
      // the field name stays the same.
      id = R.id.formContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // marketingSwitch and termsSwitch share the type SwitchCompat and are told apart only by
      // their ids.
      id = R.id.marketingSwitch;
      SwitchCompat marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.buttons;
      TabsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // separator and headerSeparator are both plain Views, distinguished only by id, and both are
      // required.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.termsSwitch;
      SwitchCompat termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      id = R.id.availabilityItem;
      ListItemWithAvailabilityView availabilityItem = ViewBindings.findChildViewById(rootView, id);
      if (availabilityItem == null) {
        break missingId;
      }

      id = R.id.addressView;
      UserAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new AddressFormBinding((ErrorHandlingLayout) rootView, addressView, availabilityItem,
          consentsView, container, contentLayout, errorLayout, frame, footer, marketingSwitch,
          separator, headerSeparator, loadingView, primaryButton, recyclerView, buttons,
          scrollView, secondaryButton, termsSwitch, textInput);
    }
    // Example: if recyclerView is absent, id was last set to R.id.recyclerView. The message
    // therefore names that id, and the later views, such as separator, termsSwitch and frame, are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
