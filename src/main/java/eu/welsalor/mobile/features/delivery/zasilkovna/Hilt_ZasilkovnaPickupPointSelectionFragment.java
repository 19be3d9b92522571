/*
 * Base for ZasilkovnaPickupPointSelectionFragment that wires it into dependency injection.
 * Attaching lazily builds a context wrapper, then injects the fragment once through
 * ZasilkovnaFragmentInjector. That injector is obtained by casting the component of a
 * FragmentComponentManager created on first use. The same manager also wraps the layout inflater's
 * context and the default view model factory, so inflation and view model creation go through one
 * component.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZasilkovnaPickupPointSelectionFragment extends Fragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private boolean contextFlagEnabled;

  /**
   * Volatile so that a manager published under componentLock is seen fully built by threads that
   * skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ZasilkovnaPickupPointSelectionFragment() {
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null here unless the flag read at first setup is true, in which
    // case the cached wrapper is still returned.
    if (super.getContext() == null && !contextFlagEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking on the common path; the second, under the lock, keeps
    // creation to a single call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    // componentManager calls this at most once per instance, under componentLock.
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  /**
   * Injects this fragment through its generated component.
   */
  protected void injectFragment() {
    // inject needs the component to implement ZasilkovnaFragmentInjector and this instance to be a
    // ZasilkovnaPickupPointSelectionFragment; otherwise a ClassCastException follows.
    if (!injected) {
      // Inject the fragment when injected is false, and set it to true to only injected once.
      injected = true;
      ((ZasilkovnaFragmentInjector) generatedComponent()).inject(((ZasilkovnaPickupPointSelectionFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // The check passes on a first attach, when no wrapper exists yet, or when the wrapper's
    // activity is the one now attaching.
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  /**
   * Passes the content layout ID to Fragment, so the subclass's view can be inflated from that
   * layout by default.
   */
  Hilt_ZasilkovnaPickupPointSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
