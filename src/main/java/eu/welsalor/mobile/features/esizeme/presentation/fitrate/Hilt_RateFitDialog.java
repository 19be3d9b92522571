/*
 * Base for the RateFitDialog bottom sheet that fills in its dependencies when it attaches.
 * onAttach wraps the base context, then injectOnce takes the component from the lazily created
 * manager, casts it to RateFitDialogInjector and injects the subclass. getContext and
 * onGetLayoutInflater hand out the wrapped context, and view models come from a factory built
 * around the default one.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_RateFitDialog extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RateFitDialog() {
  }

  /**
   * Only the first call, while contextWrapper is null, builds the wrapper and reads contextFlag;
   * later calls change nothing.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Null is returned while there is no base context, unless contextFlag, read at first
    // initialisation, is true.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking on a volatile field: only a caller that still sees null while holding
    // componentManagerLock creates the manager, so exactly one is made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectOnce() {
    // The injected flag keeps the two onAttach overloads from both injecting during the same
    // attach.
    if (!injected) {
      injected = true;
      ((RateFitDialogInjector) this.generatedComponent()).inject((RateFitDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails with the given message if a wrapper already exists for a different activity; the
    // wrapper and injection from the first attach are kept.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectOnce();
  }
}
