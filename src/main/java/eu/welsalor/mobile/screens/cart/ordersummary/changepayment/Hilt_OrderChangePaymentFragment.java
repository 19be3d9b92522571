/*
 * Connects OrderChangePaymentFragment to Hilt injection. Whichever onAttach overload runs first
 * builds a context wrapper around the host context, then casts the component from
 * FragmentComponentManager to OrderChangePaymentInjector and injects the fragment. The wrapper is
 * reused by getContext and by onGetLayoutInflater, and ViewModels come from Hilt's fragment
 * factory wrapped around the default one. The component manager, wrapper and injected flag are
 * per-instance state these methods share.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderChangePaymentFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created lazily with double-checked locking on componentLock; volatile makes the unlocked
     * first read see a complete object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps handing out the existing wrapper even once super.getContext() is
     * null again.
     */
    private boolean contextInjected;
    private boolean injected = false;

    /**
     * Package-private constructor limits subclasses to this package.
     */
    Hilt_OrderChangePaymentFragment() {
    }

    private void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public Context getContext() {
        // Returns null only while the fragment has no host context and the flag is false, for
        // example before attach.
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
        // Super first so the host context exists for the wrapper; the wrapper is then built once
        // and injection runs once.
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone see the fragment-level wrapper rather than the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
        if (!injected) {
            // Setting the flag before calling the injector means injection never repeats, even if
            // the injector throws.
            injected = true;
            ((OrderChangePaymentInjector) generatedComponent()).injectFragment((OrderChangePaymentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On first attach the wrapper is null and the check passes; a later attach to a different
        // activity fails with this message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }


}
