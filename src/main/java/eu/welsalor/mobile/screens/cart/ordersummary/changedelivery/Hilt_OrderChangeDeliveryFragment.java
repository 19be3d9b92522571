/*
 * Connects OrderChangeDeliveryFragment to Hilt injection. On attach it wraps the host context
 * through FragmentComponentManager, then casts the lazily built component to
 * OrderChangeDeliveryInjector and injects the fragment at most once. getContext and
 * onGetLayoutInflater hand out that wrapper, and ViewModel creation goes through Hilt's fragment
 * factory. Injected members are therefore only usable after attach.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery;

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

public abstract class Hilt_OrderChangeDeliveryFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object>
 {

    /**
     * Built on first use by getComponentManager; volatile so readers outside the lock see a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after super.getContext() turns null.
     */
    private boolean contextInjected;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    Hilt_OrderChangeDeliveryFragment() {
    }

    private void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public Context getContext() {
        // Before the first attach both conditions hold, so null is returned just as a plain
        // Fragment would return it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }   injectContextIfNeeded();
        return componentContext;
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
        // Super runs first so super.getContext() is set when the wrapper is built, and the
        // fragment is attached before injection.
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // The flag is set before the injector call, so the other onAttach overload skips injection
        // and a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((OrderChangeDeliveryInjector) generatedComponent()).injectFragment((OrderChangeDeliveryFragment) UnsafeCasts.unsafeCast(this));
        }    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise the
        // check fails, because the instance was reattached to another host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }

}
