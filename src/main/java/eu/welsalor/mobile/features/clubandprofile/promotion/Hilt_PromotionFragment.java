/*
 * Hooks dependency injection into the attach step of PromotionFragment. The first onAttach creates
 * a context wrapper from the host, then fetches the component from a FragmentComponentManager
 * built on demand and injects the subclass through PromotionFragmentInjector. Later calls to
 * getContext return that wrapper, and the layout inflater is cloned onto a fresh wrapper so
 * inflated views can reach the same component. The shared manager is created at most once, and
 * injection happens only on the first attach.
 */
package eu.welsalor.mobile.features.clubandprofile.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromotionFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Saved once with the wrapper; decides what getContext returns when the base context is null.
     */
    private boolean contextFixEnabled;

    /**
     * Built lazily from the base context and then kept for the life of this instance, across
     * detach.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();

    /**
     * Default constructor for subclasses that supply their own view.
     */
    Hilt_PromotionFragment() {}

    /**
     * Forwards the layout id so Fragment's default onCreateView inflates it.
     */
    Hilt_PromotionFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The stored wrapper must point to the same activity as this attach; attaching to another
        // activity fails the state check.
        Preconditions.checkState(componentContext == null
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
        // Both overloads run the same two steps in this order, because the injector call below
        // needs a component that is reached through the attached fragment.
        ensureComponentContext();
        injectOnce();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null only when the base context is gone and the stored flag is false; otherwise
        // returns the wrapper, creating it if needed.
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
        // Each call wraps the inflater's own context, so the cloned inflater resolves through this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final FragmentComponentManager componentManager() {
        // First check without the lock avoids synchronizing once the volatile field is set.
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
        // Protected so subclasses can supply another manager; componentManager calls it at most
        // once.
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Marked before inject, so an exception or re-entry during injection does not repeat
            // it.
            injected = true;
            ((PromotionFragmentInjector) generatedComponent()).inject((PromotionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one, which still serves view models the component
        // does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
