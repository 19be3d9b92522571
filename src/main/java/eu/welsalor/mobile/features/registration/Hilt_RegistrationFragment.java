/*
 * Connects the registration fragment to Hilt on top of a plain androidx Fragment and exposes its
 * component manager through componentManager(). On attach, it wraps the host context once and
 * injects the concrete RegistrationFragment through the component's injector. getContext, the
 * inflater and the default ViewModel factory are routed through Hilt-aware objects.
 */
package eu.welsalor.mobile.features.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RegistrationFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass or construct it.
     */
    Hilt_RegistrationFragment() {}

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only when there is no host and disableGetContext is false. That flag
        // stays false until initContextWrapper first runs, so any call before attach returns null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Double-checked locking on componentManagerLock with the volatile field, so racing threads
     * still share one manager. Because the method is final, this cached instance is the only one
     * used.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector runs, so repeat attaches, or both onAttach overloads
     * running for one attach, inject only once. The cast needs the concrete class to be a
     * RegistrationFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RegistrationFragmentInjector) generatedComponent()).injectRegistrationFragment(((RegistrationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The local copy is the wrapper from any earlier attach, because initContextWrapper only
        // runs afterwards. The first attach passes because that copy is null. A later attach must
        // come from the same activity, or checkState throws.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
