/*
 * Attach-time injection base for ProfileSignedOutFragment. Each onAttach first makes sure a
 * wrapper context exists, then calls injectOnce, which takes the component from a lazily created
 * FragmentComponentManager and injects through ProfileSignedOutFragmentInjector. The wrapper is
 * reused by getContext and, as a fresh wrapper, by the cloned layout inflater. State is kept per
 * instance: the wrapper, an injected flag and a manager created once under componentManagerLock.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout;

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

public abstract class Hilt_ProfileSignedOutFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Filled from the flag lookup the first time the wrapper is made and never changed afterwards.
     */
    private boolean contextFixEnabled;

    private ContextWrapper componentContext;
    /**
     * Stays true after the first injection, so a second attach reuses the fields already set.
     */
    private boolean injected = false;
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Private lock object used only for creating the manager.
     */
    private final Object componentManagerLock = new Object();

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here; a first attach passes because no
        // wrapper exists yet.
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
            // Read right after the wrapper is made, so both values come from the same base
            // context.
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Example: after detach the base context is null; with the flag false this returns null,
        // with it true the kept wrapper is returned.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path reads the volatile field with no lock, and only
        // the first callers synchronize and recheck.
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
            // Setting the flag first keeps a failed or re-entrant inject from running twice.
            injected = true;
            ((ProfileSignedOutFragmentInjector) generatedComponent())
                    .inject((ProfileSignedOutFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through the fragment's component, keeping the default factory
        // as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
