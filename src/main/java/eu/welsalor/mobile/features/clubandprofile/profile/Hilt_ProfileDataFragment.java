/*
 * Base fragment that hooks dependency injection into the attach step of ProfileDataFragment. On
 * the first onAttach it builds a context wrapper around the host, then asks the lazily built
 * FragmentComponentManager for its component and injects the subclass through
 * ProfileDataFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups and inflated views go through the component. The wrapper must exist before injection,
 * and the manager is shared state built at most once under a lock.
 */
package eu.welsalor.mobile.features.clubandprofile.profile;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileDataFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set when the wrapper is first built; getContext reads it to choose between null and the
     * wrapper once the base context is gone.
     */
    private boolean contextFixEnabled;

    private ContextWrapper componentContext;
    /**
     * Guards injectOnce so the fields are injected only on the first attach, even when both
     * onAttach overloads run for one attach.
     */
    private boolean injected = false;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();

    Hilt_ProfileDataFragment() {}

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates it as the content
     * view.
     */
    Hilt_ProfileDataFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only when the stored wrapper resolves to this same activity; a
        // different activity fails the check, because the wrapper and injected fields stay tied to
        // the first host.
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
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // With no base context and the flag false, null is returned instead of the old wrapper; in
        // every other case the wrapper is returned, built first if absent.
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
        // Cloning the inflater onto a wrapper makes views inflated by this fragment resolve
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final FragmentComponentManager componentManager() {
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
            // The flag is set before inject runs, so a call that re-enters during injection does
            // nothing.
            injected = true;
            ((ProfileDataFragmentInjector) generatedComponent()).inject((ProfileDataFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models the component knows are built by it, with the
        // plain factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
