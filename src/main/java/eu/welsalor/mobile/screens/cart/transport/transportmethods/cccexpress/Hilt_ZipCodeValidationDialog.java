package eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ZipCodeValidationDialog that wires field injection through a FragmentComponentManager.
 * The dialog must extend this class, because inject() casts this to that type.
 */
public abstract class Hilt_ZipCodeValidationDialog extends DialogFragment implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    private boolean contextFlag;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_ZipCodeValidationDialog() {}

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and the flag read at that
     * moment.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the get-context fix was disabled when the wrapper
        // was built. In that case the old wrapper is still returned.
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

        // Views inflated here get a context wrapped for this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // manager.
        if (componentManager == null) {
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
        // The flag keeps either onAttach overload, or a reattach, from injecting the fields twice.
        if (!injected) {
            injected = true;

            ZipCodeValidationDialogComponent injector = ((ZipCodeValidationDialogComponent)generatedComponent());
            ZipCodeValidationDialog asZipCodeValidationDialog = ((ZipCodeValidationDialog)UnsafeCasts.unsafeCast(this));

            injector.injectZipCodeValidationDialog(asZipCodeValidationDialog);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach must be to the wrapper's own activity. A retained fragment reattached
        // elsewhere fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }
}
