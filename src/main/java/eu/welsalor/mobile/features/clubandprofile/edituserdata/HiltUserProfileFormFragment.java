/*
 * Hilt base for UserProfileFormFragment. On attach it wraps the host context for this fragment,
 * then casts the fragment component to UserProfileFormInjector to fill the subclass's fields. One
 * lazily built FragmentComponentManager backs generatedComponent(), and the same wrapper is handed
 * out by getContext() and used to clone the layout inflater.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltUserProfileFormFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    private final Object lock = new Object();

    private boolean contextFlag;

    /**
     * Guards inject(): both onAttach overloads call it, so member injection runs once per
     * instance.
     */
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    // Second null check inside the lock, so two threads that both saw null build
                    // only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and contextFlag is still false,
        // so null comes back; after detach with the flag true, the cached wrapper is returned
        // instead.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so a repeat onAttach does nothing; the cast requires this
            // instance to be a UserProfileFormFragment.
            injected = true;
            ((UserProfileFormInjector) generatedComponent()).inject((UserProfileFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    HiltUserProfileFormFragment() {}

    HiltUserProfileFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching passes only when the existing wrapper resolves to the same activity; any
        // other activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
