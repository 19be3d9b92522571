/*
 * Wires the user-details form Fragment into dependency injection. The host context is wrapped once
 * on attach, and the fragment is then handed a single time to the lazily built component through
 * its injector interface. The wrapper backs getContext, a wrapper bound to the fragment backs the
 * layout inflater, and view models come from a factory that wraps the default one. Reattaching to
 * a different activity fails a state check.
 */
package eu.welsalor.mobile.ui.view.common.userdetails;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserDetailsFormFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Never reset once set, so initContext does its work only on the first attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper; when true, getContext can return the wrapper after detach.
     */
    private boolean contextFlag;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stops a second injection when an attach runs through both onAttach overloads.
     */
    private boolean injected = false;

    Hilt_UserDetailsFormFragment() {
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when contextFlag
        // is false and the stale wrapper when it is true.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment can use injected
        // dependencies.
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
            // The flag flips before the component call, so if that call throws, later attaches
            // skip injection.
            this.injected = true;
            ((UserDetailsFormFragmentInjector) generatedComponent()).inject((UserDetailsFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes the layout id to Fragment for its content view; no wrapping or injection happens
     * here.
     */
    Hilt_UserDetailsFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The activity behind any earlier wrapper must equal the new one, or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
