/*
 * Injects an OptionalUpdateDialogFragment through Hilt when it attaches, using the
 * OptionalUpdateDialogFragmentInjector component. Each onAttach overload wraps the host context
 * once and then calls inject, which the injected flag limits to one run. The component comes from
 * a FragmentComponentManager created lazily under componentLock. Context, layout inflater and
 * default view model factory are all replaced by Hilt-wrapped versions, and there is only a
 * no-argument constructor, so no layout ID reaches DialogFragment.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OptionalUpdateDialogFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean contextFlag;
    /**
     * Volatile so a thread that skips the lock still sees a fully created manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    OptionalUpdateDialogFragmentBase() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and contextFlag are fixed
            // by the first attach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // contextFlag turns true only after a wrapper exists, so this branch never has to wrap a
        // null context.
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
                // Checked again under the lock so two racing threads cannot each create a manager.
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
        // A null wrapper means a first attach; otherwise the new activity must be the one the
        // cached wrapper already holds.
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
            // Set before injecting so the second onAttach overload skips the component call.
            this.injected = true;
            ((OptionalUpdateDialogFragmentInjector) generatedComponent()).inject((OptionalUpdateDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated dialog views receive the fragment-bound wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
