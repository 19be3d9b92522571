/*
 * Base fragment that injects PromotionsFragment when it attaches. Each onAttach ensures a wrapper
 * context around the host, then injectOnce casts the component from FragmentComponentManager to
 * PromotionsFragmentInjector and injects the subclass. getContext and onGetLayoutInflater expose
 * wrapped contexts, and the view-model factory goes through the same component. The manager is
 * created lazily and only once, guarded by a lock and a volatile field.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PromotionsFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Captured alongside the wrapper and left unchanged for the rest of this instance's life.
     */
    private boolean contextFixEnabled;

    private ContextWrapper componentContext;
    /**
     * Prevents repeat injection when the fragment attaches more than once.
     */
    private boolean injected = false;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Only passes when there is no wrapper yet or the wrapper's activity is this one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same base context that was just wrapped.
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Example: base context null and flag false gives null; base context present gives the
        // wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock on every call after the first creation.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set first, so a nested call during inject sees true and returns.
            injected = true;
            ((PromotionsFragmentInjector) generatedComponent())
                    .inject((PromotionsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the component first and falls back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
