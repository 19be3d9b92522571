/*
 * Base class that connects the market chooser list fragment to Hilt's fragment component. On
 * attach it creates one context wrapper and then calls MarketChooserListFragmentInjector once on
 * the lazily created component. The wrapper is what getContext and the layout inflater expose, and
 * view models come from Hilt's fragment factory wrapped around the default one. A second
 * constructor passes a content layout ID through to Fragment.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketChooserListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until injectIfNecessary runs with a host context present; after that it is reused and
     * never rebuilt.
     */
    private ContextWrapper componentContext;
    /**
     * True when the get-context fix flag is disabled. getContext then returns the wrapper even
     * after the fragment's own context becomes null.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_MarketChooserListFragment() {}

    private void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and the flag is false, so this returns
        // null instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapper bound to this fragment rather
        // than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The volatile field lets the lock be skipped once the manager exists. The inner recheck stops
     * a racing thread from creating a second manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Guards against a second injection, since onAttach(Context) and onAttach(Activity) both
        // reach this method.
        if (!this.injected) {
            this.injected = true;
            ((MarketChooserListFragmentInjector) generatedComponent()).injectMarketChooserListFragment((MarketChooserListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Fragment(int) inflates this layout ID as the fragment's view by default.
     */
    Hilt_MarketChooserListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before injectIfNecessary, so a reattach to a different activity fails against
        // the wrapper kept from the first attach.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }
}
