/*
 * Base for EditUserPasswordFragment that performs Hilt member injection through
 * EditUserPasswordInjector when the fragment attaches. Attaching first wraps the host context in a
 * fragment-bound ContextWrapper, then fetches the component from a lazily built
 * FragmentComponentManager and injects. The same wrapper is returned by getContext() and used to
 * clone the layout inflater.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserpassword;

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

public abstract class Hilt_EditUserPasswordFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile FragmentComponentManager componentManager;

    /**
     * Null until the first attach; kept afterwards so getContext() can still answer after detach
     * when contextFlag allows.
     */
    private ContextWrapper componentContext;

    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * False until initComponentContext runs, which makes getContext() return null before the first
     * attach.
     */
    private boolean contextFlag;

    Hilt_EditUserPasswordFragment() {}

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    // Checked again under the lock so a thread that lost the race reuses the
                    // manager already made.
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
            // Marked before injecting: the Activity and Context onAttach overloads both call this,
            // and only the first call injects.
            injected = true;
            ((EditUserPasswordInjector) generatedComponent()).inject((EditUserPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_EditUserPasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment reattached to a different activity trips this check, since the cached wrapper
        // still points at the old one.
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
        // The clone uses a wrapper of the inflater's context bound to this fragment, so inflated
        // views get it as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
