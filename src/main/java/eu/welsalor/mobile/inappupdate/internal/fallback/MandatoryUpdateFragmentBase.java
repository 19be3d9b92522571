/*
 * Injects a MandatoryUpdateFragment through Hilt when it attaches, using the
 * MandatoryUpdateFragmentInjector component. Either onAttach overload wraps the host context once
 * and then calls inject, whose injected flag limits it to one run. The component comes from a
 * FragmentComponentManager built lazily under componentLock. getContext, onGetLayoutInflater and
 * the default view model factory all return Hilt-wrapped versions, and the cached wrapper ties the
 * fragment to the first activity it joined.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MandatoryUpdateFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean contextFlag;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    MandatoryUpdateFragmentBase() {
    }

    MandatoryUpdateFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // The flag is set only together with componentContext, so when the parent context is null
        // and the flag is true, the earlier wrapper is returned rather than null.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock keeps createComponentManager to a single
                // call per instance.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = false;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this exact instance; any other activity fails checkState.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Flag set first so the overload that runs second finds injection already done.
            this.injected = true;
            ((MandatoryUpdateFragmentInjector) generatedComponent()).inject((MandatoryUpdateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the fragment-bound wrapper rather than the host's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
