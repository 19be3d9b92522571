/*
 * Gives the order-details fragment its injection wiring: on attach it wraps the host context in a
 * fragment-scoped ContextWrapper, then injects the concrete OrderDetailsFragment once through the
 * OrderDetailsInjector taken from a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views resolve the same component. The
 * default ViewModel factory is passed through Hilt's fragment factory.
 */
package eu.welsalor.mobile.features.orders.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first needed while a host context exists, then cached; nothing resets it
     * afterwards.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Written only together with componentContext; when true, getContext keeps returning the
     * cached wrapper even after the host context becomes null.
     */
    private boolean hiltEnabled;

    private boolean injected = false;

    Hilt_OrderDetailsFragment() {
    }

    Hilt_OrderDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach this flag is still false, so with no host the method returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach to a different activity fails here, because the cached wrapper would
        // still point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // AndroidX forwards this call to onAttach(Activity) when an activity hosts the fragment,
        // so injection may already have run; the injected flag then makes the call below a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unsynchronized read serves the common case; the second check inside the lock stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so repeated attaches never inject the fields twice.
            injected = true;
            OrderDetailsInjector injector = (OrderDetailsInjector) generatedComponent();
            OrderDetailsFragment uncheckedFragment = (OrderDetailsFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(uncheckedFragment);
        }
    }
}
