/*
 * Connects PaymentMethodsFragment, a BaseFragment subclass, to Hilt injection. On attach the host
 * context is wrapped by FragmentComponentManager and the fragment is injected once through
 * PaymentMethodsInjector, cast from the lazily created component. The same wrapper backs
 * getContext and onGetLayoutInflater, and ViewModels are created by Hilt's fragment factory around
 * the default one. Injected members exist only after attach.
 */
package eu.welsalor.mobile.screens.cart.payment;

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

public abstract class Hilt_PaymentMethodsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created at most once under componentLock; volatile so the first, unlocked read sees a
     * finished manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix says so; getContext then returns the wrapper even after
     * super.getContext() becomes null.
     */
    private boolean contextInjected;
    private boolean injected = false;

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
        // The flag flips before the injector call, so injection happens at most once even if both
        // onAttach overloads run.
        if (!injected) {
            injected = true;
            ((PaymentMethodsInjector) generatedComponent()).injectFragment((PaymentMethodsFragment) UnsafeCasts.unsafeCast(this));
        }    }

    @Override
    public Context getContext() {
        // Gives null while there is no host context and the flag is false, as before the first
        // attach.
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
        // Super runs first so the host context is available; the wrapper and injection then follow
        // in that order.
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives views the fragment wrapper, not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper from an earlier attach must map to this activity; otherwise the check fails,
        // since the fragment outlived its first host.
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }


}
