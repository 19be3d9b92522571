/*
 * Hooks the delivery-address selection fragment into the dependency graph during attach. The first
 * attach creates a fragment-bound context wrapper, and inject then asks the lazily created
 * component to fill the concrete DeliveryAddressSelectionFragment. getContext, inflated views and
 * the default view-model factory all use that wrapper or component. The wrapper must exist before
 * inject, so both attach overloads initialise it first.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress;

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

public abstract class Hilt_DeliveryAddressSelectionFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Kept after detach, since nothing here clears it. A reattach to another activity is rejected
     * in onAttach(Activity).
     */
    private ContextWrapper contextWrapper;

    /**
     * Defaults to false, which makes getContext return null until the fragment has attached at
     * least once.
     */
    private boolean contextFlag;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_DeliveryAddressSelectionFragment() {}

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null, except when the fix is disabled and the earlier wrapper
        // is returned instead.
        if (super.getContext() == null && !contextFlag) {

            return null;
        }
        initContextWrapper();

        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested here can be built from the graph,
        // with the original factory as fallback.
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

        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The volatile read plus a second check under the lock ensure only one manager is ever
            // stored.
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
            // Marked first because attach runs inject through both overloads; only the first call
            // reaches the injector.
            injected = true;

            DeliveryAddressSelectionInjector injector = ((DeliveryAddressSelectionInjector)generatedComponent());
            DeliveryAddressSelectionFragment asDeliveryAddressSelectionFragment = ((DeliveryAddressSelectionFragment)UnsafeCasts.unsafeCast(this));

            injector.inject(asDeliveryAddressSelectionFragment);
        }
    }

    /**
     * Forwards the layout id to Fragment, which inflates that layout as the fragment's view.
     */
    Hilt_DeliveryAddressSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws when an existing wrapper points at a different activity than the one now
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }
}
