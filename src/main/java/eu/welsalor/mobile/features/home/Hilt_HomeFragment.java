/*
 * Base fragment for HomeFragment that follows the same steps as Hilt_FiltersFragment. It builds a
 * context wrapper once on attach, then casts the lazily created component to HomeFragmentInjector
 * and injects a single time. It also routes getContext, the layout inflater and the default
 * ViewModel factory through Hilt's fragment managers, and it adds a constructor that takes a
 * content layout ID.
 */
package eu.welsalor.mobile.features.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_HomeFragment() {
  }

  /**
   * Passes the layout ID to Fragment's constructor, whose default onCreateView inflates that
   * layout.
   */
  Hilt_HomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Repeat calls do nothing once the wrapper exists, so onAttach and getContext can both call it;
   * the flag is read only on that first call.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with the given message when a context is already stored and findActivity of it is not this
    // activity.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a wrapper context tied to this fragment
    // instead of the inflater's plain context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // The flag starts false, so before the first attach this returns null; after detach the kept
    // wrapper is returned only if the flag was read as true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field and the second null check inside the lock ensure that only one manager is
    // ever stored, even under concurrent first calls.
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
   * Creates a new component manager. This method can be overridden by a subclass to provide
   * custom instances of the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so if injection throws, a later attach does not retry it.
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).injectFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
