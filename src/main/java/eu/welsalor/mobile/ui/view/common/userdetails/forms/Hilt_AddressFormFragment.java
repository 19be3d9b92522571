/*
 * Layers dependency injection onto the address form, a BaseFormFragment subclass. Attaching wraps
 * the host context once and then passes this instance a single time to the component, which is
 * created lazily under a lock. Later getContext calls return the wrapper, the inflater is cloned
 * over a fragment-bound wrapper, and view models come from a wrapping factory. Once attached, the
 * fragment may not move to another activity.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressFormFragment extends BaseFormFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach and kept for the fragment's lifetime, so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Captured along with the wrapper; when true, getContext returns the wrapper even without a
     * host.
     */
    private boolean contextFlag;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Only passes the layout id up; injection waits for onAttach.
     */
    Hilt_AddressFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The null check outside the lock keeps later reads cheap, and the second check inside
        // stops two threads from each building a manager.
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
            // Marked done first, so an injection that throws is not attempted again.
            this.injected = true;
            ((AddressFormFragmentInjector) generatedComponent()).inject((AddressFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // If the fragment is detached and the fix is active, return null as the base class does;
        // if the fix is disabled, the cached wrapper survives detach.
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: attached first to activity A and then to B, the wrapper still points to A, so
        // checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
