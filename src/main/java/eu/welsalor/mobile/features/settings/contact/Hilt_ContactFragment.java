/*
 * Joins the contact fragment to Hilt, using the same scheme as the settings base: a context
 * wrapper, a lazily built component manager, and a one-time injection on attach. In each onAttach
 * overload, ensureContext runs first, so the wrapper exists before the generated component is cast
 * to ContactFragmentInjector to fill the ContactFragment.
 */
package eu.welsalor.mobile.features.settings.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ContactFragment() {
    super();
  }

  /**
   * Passes a layout resource ID to the base Fragment, which then inflates that layout as the
   * fragment's view.
   */
  Hilt_ContactFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once per instance; later calls, including those from a new attach,
   * keep the first wrapper and flag.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and no wrapper has been made yet.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      ensureContext();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check under the lock means racing callers create only one manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a component manager that is used by {@link #componentManager()}
   * <p>
   * Subclasses can override for custom component manager creation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContactFragmentInjector) generatedComponent()).injectContactFragment((ContactFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached to a different activity from the one its existing
    // wrapper was built for; the first attach passes because the wrapper is still null.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
