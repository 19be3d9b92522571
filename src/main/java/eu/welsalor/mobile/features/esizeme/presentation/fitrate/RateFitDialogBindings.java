/*
 * setCallback stores the given view model factory directly in the dialog's viewModelFactory field.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate;

public final class RateFitDialogBindings {

  public static void setCallback(
      RateFitDialog receiver,
      RateFitViewModel.RateFitViewModelFactory callback) {

    receiver.viewModelFactory = callback;
  }
}
