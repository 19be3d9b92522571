/*
 * Wires the size selection dialog into Dagger Hilt: on attach it wraps the host context once, then
 * asks the fragment component to inject the SizeSelectionDialogImpl subclass. componentManager()
 * lazily builds the FragmentComponentManager that generatedComponent() reads. The same wrapper is
 * returned by getContext() and is used for the layout inflater, and the default ViewModel factory
 * is wrapped as well, so views and ViewModels reach the component. The instance must really be a
 * SizeSelectionDialogImpl, and the component must implement SizeSelectionDialogInjector, or the
 * casts in injectIfNecessary fail.
 */
package eu.welsalor.mobile.features.addtocart.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltSizeSelectionDialog
    extends SizeSelectionDialog
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Read by getContext: when true, the cached wrapper is still returned after the real context has
   * become null.
   */
  private boolean componentContextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Only the first call builds the wrapper, and componentContext is never cleared, so later
   * attaches reuse it; it reads super.getContext(), so it only works while attached.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextFlag =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The {@link FragmentComponentManager} for this.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked against the volatile field, so createComponentManager runs at most once even
    // if threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before inject, so a repeated or nested call returns at once instead of injecting
      // twice.
      injected = true;
      ((SizeSelectionDialogInjector) generatedComponent()).inject(((SizeSelectionDialogImpl) UnsafeCasts.unsafeCast(this)));
    }
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with the message below when the dialog is re-attached to an activity other than the
    // one its wrapper was built from.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }

  // Same functionality as {@code Fragment#onGetLayoutInflater} but the LayoutInflater is wrapped
  // with
  // {@link FragmentComponentManager}.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }
}
