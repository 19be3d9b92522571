package eu.welsalor.mobile.features.products.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

/**
 * Base for SearchFragment that injects its dependencies on attach, at most once per instance, and
 * hands out a wrapped context.
 */
public abstract class Hilt_SearchFragment extends BaseFragment implements dagger.hilt.internal.b {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    private volatile dagger.hilt.android.internal.managers.g componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper only once, from the first non-null context. Later calls keep it even if
     * the host changes; onAttach(Activity) checks for that.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field makes the manager visible to other threads only
     * once it is fully built. The private lock keeps outside code from contending.
     */
    public final dagger.hilt.android.internal.managers.g getComponentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    /**
     * The flag is set before injecting, so the second attach overload does nothing. If injection
     * throws, the flag stays set and is not retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SearchFragmentInjector) k()).injectSearchFragment(
                    ((SearchFragment) d.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // When detached, this returns null unless the flag read at first attach is set. In that
        // case it returns the wrapper kept from that attach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public m1.b getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object k() {
        return getComponentManager().k();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a copy bound to another context, so views inflated by this
        // fragment do not use the original inflater's context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.g.c(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This passes on first attach, when there is no wrapper yet. On a later attach, g.d of the
        // kept wrapper must be this same activity.
        c.d(contextWrapper == null || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
