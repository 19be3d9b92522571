/*
 * Base class for PickupPointSelectionFragment that injects its members when the fragment attaches.
 * Both onAttach overloads first build a context wrapper from the host context through
 * FragmentComponentManager. They then inject once through the generated component, cast to
 * PickupPointSelectionComponent. getContext and the layout inflater hand out that wrapper instead
 * of the raw host context. The component manager is created lazily, at most once, under a lock.
 */
package eu.welsalor.mobile.features.pickuppointselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupPointSelectionFragment
        extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built from the first attached host context and never cleared here, so later attaches keep
     * the same wrapper.
     */
    private ContextWrapper contextWrapper;

    /**
     * True only when FragmentGetContextFix reports the fix disabled; then getContext keeps
     * returning the wrapper even after super.getContext() goes null.
     */
    private boolean contextInitialized;

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a manager fully
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, and this flag turns every call after the first
     * into a no-op.
     */
    private boolean injected = false;

    Hilt_PickupPointSelectionFragment() {
    }

    Hilt_PickupPointSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null when there is no host context and the disabled-fix flag is false, for example
        // before the first attach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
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
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, because the
        // cached wrapper is never rebuilt; otherwise checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {

        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            // The flag is set before inject runs, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            ((PickupPointSelectionComponent) generatedComponent()).inject((PickupPointSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
