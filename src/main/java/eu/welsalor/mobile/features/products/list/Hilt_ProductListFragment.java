/*
 * Connects the product list fragment to Hilt. On attach, it wraps the host context, builds one
 * fragment component manager and injects the concrete ProductListFragment through that component.
 * Both onAttach overloads go through initContextWrapper and then inject, and a null check and a
 * flag stop either step from running twice. getContext, the layout inflater and the default
 * ViewModel factory are all routed through Hilt-aware objects, so code in the fragment sees its
 * component.
 */
package eu.welsalor.mobile.features.products.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

public abstract class Hilt_ProductListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once, on the first attach or on the first getContext call while a host exists. It is
     * kept for the fragment's whole life, and later attaches reuse it.
     */
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on componentManagerLock, together with the volatile field, yields
     * exactly one manager per fragment even when two threads ask at once. Because the method is
     * final, every caller shares this cached instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * injected is set before the call, so a second attach, or onAttach(Context) passing on to
     * onAttach(Activity), injects only once. The cast needs the concrete class to be a
     * ProductListFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProductListFragmentInjector) generatedComponent()).injectProductListFragment(((ProductListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, the host context is null and disableGetContext is still false,
        // so this returns null. After a detach with the flag read as true, this check is skipped
        // and the kept wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself rather than reusing contextWrapper, so each call builds a
        // fresh wrapper around the inflater's own context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This passes on first attach, when there is no wrapper yet. On a later attach, findActivity of the
        // kept wrapper must be this same activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
