/*
 * Sets up Hilt injection for ClubHistoryFragment. On attach it creates a component-aware context
 * wrapper once. It then injects the fragment once, by casting its lazily built component to
 * ClubHistoryInjector. getContext and the layout inflater hand out that wrapper, and the default
 * ViewModel factory is routed through Hilt. The null check on contextWrapper and the injected flag
 * make repeated attach calls do no extra work.
 */
package eu.welsalor.mobile.features.club.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ClubHistoryFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  Hilt_ClubHistoryFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // that case fails here.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapped context so views inflated for this fragment see the
      // fragment's component.
      return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with creating the wrapper, from the host context.
      usesContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean usesContextFlag;

  @Override
  public Context getContext() {
    // Returns null once the fragment has no host context, unless the flag is set, in which case it
    // falls through to the wrapper.
    if (super.getContext() == null && !usesContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field builds the manager at most once, even across
      // threads.
      if (componentManager == null) {
        synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  private final Object componentLock = new Object();

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a later attach does not inject a second time.
      injected = true;
      ClubHistoryInjector injector = ((ClubHistoryInjector) generatedComponent());
      ClubHistoryFragment clubHistoryFragment = (ClubHistoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectFragment(clubHistoryFragment);
    }
  }

  private boolean injected = false;
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt wraps the fragment's default factory so ViewModels can receive injected dependencies.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
  }
}
