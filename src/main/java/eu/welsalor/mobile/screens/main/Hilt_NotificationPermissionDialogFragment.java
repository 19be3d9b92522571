package eu.welsalor.mobile.screens.main;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that attaches the dialog to its Hilt component and injects
 * NotificationPermissionDialogFragment members on attach.
 */
public abstract class Hilt_NotificationPermissionDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean componentContextInitialized;

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NotificationPermissionDialogFragment() {
  }

  private void ensureComponentContext() {
    // The wrapper is created once and reused for every later attach.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // With the flag false, a detached dialog reports null. With it true, the old wrapper keeps
    // being returned.
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is the fallback for view models Hilt does not supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Double-checked locking so the manager is created only once.
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Members injection performed for this fragment when attached.
   */
  protected void inject() {
    // Setting the flag first means a repeated attach skips injection and a failed injection is not
    // attempted again.
    if (!injected) {
      injected = true;
      ((NotificationPermissionDialogComponent) generatedComponent()).inject((NotificationPermissionDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The stored wrapper must point to this same activity. Otherwise a reattached dialog would
    // keep the earlier activity's wrapper.
    Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this dialog see the fragment-level component through the cloned inflater.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
