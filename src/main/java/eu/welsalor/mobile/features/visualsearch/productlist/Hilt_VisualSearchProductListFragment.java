/*
 * Injects a VisualSearchProductListFragment through Hilt on attach and routes its context,
 * inflater and view model factory through Hilt wrappers. Each onAttach overload builds the context
 * wrapper once and then calls inject, which reaches the component through generatedComponent and a
 * lazily created FragmentComponentManager. componentContext is never cleared, so any later attach
 * must be to the same activity.
 */
package eu.welsalor.mobile.features.visualsearch.productlist;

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

public abstract class Hilt_VisualSearchProductListFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean contextFlag;
    /**
     * Created lazily by componentManager; volatile so the unlocked first null check sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_VisualSearchProductListFragment() {
    }

    Hilt_VisualSearchProductListFragment(int contentLayoutId) {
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
        // contextFlag can only be true after ensureComponentContext has run, so with a null parent
        // context and a true flag the cached non-null wrapper is returned, not a wrapper around
        // null.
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
            // Double-checked locking: createComponentManager runs at most once per instance even
            // when threads race here.
            synchronized (this.componentLock) {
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
        // Null means this is the first attach; otherwise the wrapper's activity must be this same
        // instance, since componentContext is never rebuilt.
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
            // Set before the component call so a second onAttach, from either overload, does not
            // inject twice.
            this.injected = true;
            ((VisualSearchProductListInjector) generatedComponent()).inject((VisualSearchProductListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context from createContextWrapper instead of the
        // host's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
