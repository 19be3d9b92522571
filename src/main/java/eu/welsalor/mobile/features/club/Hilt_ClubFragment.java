/*
 * Base class for ClubFragment that hooks Hilt injection into the fragment lifecycle. On attach it
 * wraps the host context through FragmentComponentManager, then injects once by casting the
 * generated component to ClubFragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so inflated views and context lookups reach this fragment's component. The component
 * manager is built lazily under double-checked locking.
 */
package eu.welsalor.mobile.features.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ClubFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first initializeContext; after that the same wrapper is kept and returned,
     * since nothing shown clears it.
     */
    private ContextWrapper componentContext;
    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * after super.getContext() becomes null.
     */
    private boolean hiltInjectedFlag;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectIfNecessary; this flag limits injection to one run.
     */
    private boolean injected = false;

    Hilt_ClubFragment() {
    }

    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltInjectedFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && !this.hiltInjectedFlag) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when initializeContext reads
        // it.
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper bound to this fragment, so views inflated through it can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // Set before injecting, so a nested call during injection returns without injecting
            // again.
            this.injected = true;
            ((ClubFragmentInjector) generatedComponent()).injectClubFragment((ClubFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_ClubFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity; on
        // the first attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNecessary();
    }
}
