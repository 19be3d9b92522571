/*
 * Adds dependency-injection wiring to the change-email support DialogFragment. Attaching wraps the
 * host context once and then injects this instance through the lazily built component, at most
 * once. The wrapper or the component serves getContext, the layout inflater and the default
 * view-model factory. The first attach pins the host activity, so a later attach to another
 * activity fails a state check.
 */
package eu.welsalor.mobile.ui.view.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeEmailCustomerSupportDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and never cleared, so every later getContext call returns this same
     * wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    private boolean contextFlag;
    /**
     * Volatile so the unlocked check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_ChangeEmailCustomerSupportDialog() {
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached with the fix active, so report no context; with contextFlag true the cached
        // wrapper is returned instead.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper bound to this fragment, so views inflated from it can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a failed injection is not retried, and both
            // onAttach overloads can reach this point.
            this.injected = true;
            ((ChangeEmailCustomerSupportDialogInjector) generatedComponent()).inject((ChangeEmailCustomerSupportDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this activity; otherwise checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
