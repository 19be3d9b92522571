/*
 * Connects OrderChangePersonalDetailsFragment, a BaseFragment subclass, to Hilt injection.
 * Attaching builds a wrapper around the host context with FragmentComponentManager and then
 * injects the fragment through OrderChangePersonalDetailsInjector, taken from the component that
 * getComponentManager creates on first use. getContext and onGetLayoutInflater return that
 * wrapper, and getDefaultViewModelProviderFactory defers to Hilt's fragment factory. No
 * constructor is declared, so the default one applies.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails;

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

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

public abstract class Hilt_OrderChangePersonalDetailsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Double-checked locking in getComponentManager creates this once; volatile publishes it
     * safely to unlocked readers.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; true lets getContext return the
     * wrapper after the host context is gone.
     */
    private boolean contextInjected;
    private boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so later calls keep the first wrapper and its host
     * context.
     */
    private void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final FragmentComponentManager getComponentManager() {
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
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // Flag set first: the second onAttach overload, or any later call, does nothing, and a
        // throwing injector is not called again.
        if (!injected) {
            injected = true;
            ((OrderChangePersonalDetailsInjector) generatedComponent()).injectFragment((OrderChangePersonalDetailsFragment) UnsafeCasts.unsafeCast(this));
        }    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no host context and the flag is false, such as
        // before the first attach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Super sets the host context before the wrapper is built; injection comes last, after
        // both.
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapper so inflated views resolve through the fragment instead of
        // the host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares any existing wrapper with the new activity; a mismatch fails the check, since
        // this instance was moved to another host.
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }

}
