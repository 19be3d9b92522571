/*
 * Connects the customer data form fragment to the dependency graph as it attaches. The first
 * attach wraps the base context in a fragment-bound wrapper and records the context-fix flag.
 * inject then casts the lazily built component to CustomerDataFormInjector and fills the concrete
 * CustomerDataFormFragment once. Context lookups, inflated views and view-model creation all go
 * through that same wrapper or component.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress;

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

public abstract class Hilt_CustomerDataFormFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first attach and then reused, which ties this fragment to the activity it
     * first attached to.
     */
    private ContextWrapper contextWrapper;

    private boolean contextFlag;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_CustomerDataFormFragment() {}

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Decides whether getContext may still hand out the wrapper after the fragment
            // detaches.
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach, and after detach unless the fix is disabled.
        if (super.getContext() == null && !contextFlag) {

            return null;
        }
        initContextWrapper();

        return contextWrapper;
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
        super.onAttach(context);

        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views receive a context backed by this fragment's component instead of the
        // activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Lock only on the first call; afterwards the volatile field short-circuits, so one
            // manager is shared by all callers.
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
            // Guard against repeated injection, since both onAttach overloads reach this method
            // during a single attach.
            injected = true;

            CustomerDataFormInjector injector = ((CustomerDataFormInjector)generatedComponent());
            CustomerDataFormFragment asCustomerDataFormFragment = ((CustomerDataFormFragment)UnsafeCasts.unsafeCast(this));

            injector.inject(asCustomerDataFormFragment);
        }
    }

    /**
     * Lets subclasses pass a layout id that Fragment inflates as the view.
     */
    Hilt_CustomerDataFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper bound to another activity makes this check throw, rather than
        // injecting into the new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }
}
