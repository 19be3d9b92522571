/*
 * Gives the transport-methods screen, built on BaseFragment, its dependencies when it attaches.
 * The first attach builds a context wrapper tied to this fragment, then inject resolves the
 * component through a lazily created FragmentComponentManager and fills the concrete
 * TransportMethodsFragment. getContext, inflated views and the default view-model factory all use
 * that wrapper or component. The wrapper must exist before inject runs.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

public abstract class Hilt_TransportMethodsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Never cleared once set, so it keeps pointing at the first host activity.
     */
    private ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper runs. Before that, getContext returns null.
     */
    private boolean contextFlag;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Second null check under the lock stops two threads from each creating a manager.
            synchronized(componentLock) {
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
            // Flipped first so the call from the other onAttach overload does nothing.
            injected = true;

            TransportMethodsInjector injector = ((TransportMethodsInjector)generatedComponent());
            // The cast assumes every instance is in fact a TransportMethodsFragment; the injector
            // only accepts that type.
            TransportMethodsFragment asTransportMethodsFragment = ((TransportMethodsFragment)UnsafeCasts.unsafeCast(this));

            injector.inject(asTransportMethodsFragment);
        }
    }

    @Override
    public Context getContext() {
        // Detached and fix enabled gives null. With the fix disabled, the wrapper from the earlier
        // attach is returned.
        if (super.getContext() == null && !contextFlag) {

            return null;
        }
        initContextWrapper();

        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested here go through the graph-aware factory, with the superclass
        // factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater around a fragment-bound wrapper so views built here resolve through
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity once a wrapper exists, by throwing from the
        // state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }
}
