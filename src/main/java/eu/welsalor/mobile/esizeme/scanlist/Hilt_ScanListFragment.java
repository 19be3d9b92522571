/*
 * Gives a StateFragment a Hilt fragment component and injects the ScanListFragment subclass
 * through it on attach. The host context is wrapped once and reused by getContext and the cloned
 * inflater, the FragmentComponentManager is created lazily under a lock, and the default ViewModel
 * factory is wrapped by Hilt around the inherited one. Code needing injected fields must run after
 * onAttach.
 */
package eu.welsalor.mobile.esizeme.scanlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

public abstract class Hilt_ScanListFragment extends StateFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the raw host context and never cleared in this class, so every later
     * getContext call returns this same object.
     */
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_ScanListFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
                            this);
            // Reads the flag from the raw context, not the wrapper, and only once, together with
            // building the wrapper.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
          if (super.getContext() == null && !disableGetContext) {
              return null;
          }
          initializeContext();
          return contextWrapper;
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the message if a re-attach brings a different activity than the one behind
        // the existing wrapper, which would otherwise keep pointing at the old host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so views inflated for it
        // see that context instead of the bare host.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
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
        // Overridable hook; componentManager calls it at most once per instance, under
        // componentLock.
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies only once, on the first attach.
    protected void injectIfNecessary() {
        if (!injected) {
            // Set before injecting so the second onAttach path on the same attach skips it; a
            // throw during injection leaves the flag set.
            injected = true;
            ((ScanListFragment_GeneratedInjector) generatedComponent()).injectScanListFragment((ScanListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
