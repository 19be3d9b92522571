/*
 * Connects ModularViewFragment to Hilt. On attach, it wraps the host context in a component-aware
 * ContextWrapper, then injects the fragment through its component cast to ModularViewInjector. The
 * component manager is built lazily under a lock. It is shared by generatedComponent() and
 * inject(), and it reaches later views and view models through the cloned inflater and the
 * view-model factory. Both onAttach overloads call the superclass first, then ensureContext(),
 * then inject().
 */
package eu.welsalor.mobile.features.modularview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ModularViewFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Created once by ensureContext() and kept across later attaches. getContext() returns this
	 * wrapper, not the raw host context.
	 */
	private ContextWrapper contextWrapper;
	/**
	 * Copied from FragmentGetContextFix. When true, getContext() keeps returning the wrapper after
	 * super.getContext() becomes null.
	 */
	private boolean contextAvailable;
	/**
	 * Volatile so the unlocked first check in getComponentManager() sees a fully built manager.
	 */
	private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
	/**
	 * Monitor for the double-checked creation of componentManagerCache.
	 */
	private final Object componentLock = new Object();
	/**
	 * Set to true before the injector runs, so it stays true even if injection throws.
	 */
	private boolean injected = false;

	Hilt_ModularViewFragment() {
		super();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		// The superclass runs first so super.getContext() is set before ensureContext() reads it.
		super.onAttach(context);
		ensureContext();
		inject();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// Fails if a wrapper already exists for a different activity. A first attach (null
		// wrapper) or a re-attach to the same activity passes.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater get a Hilt wrapper context that can reach this
		// fragment's component.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	private void ensureContext() {
		if (contextWrapper == null) {
			// Uses super.getContext() rather than the overridden getContext(), which calls this
			// method and would recurse.
			contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	// Returns the Hilt context wrapper; null while detached unless the flag read in ensureContext() is set.
	@Override
	public Context getContext() {
		if (super.getContext() == null && !contextAvailable) {
			return null;
		}
		ensureContext();
		return contextWrapper;
	}

	/**
	 * Returns the component manager of this fragment, creating it lazily on first use.
	 */
	public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = createComponentManager();
				}
			}
		}
		return componentManagerCache;
	}

	/**
	 * getComponentManager() calls this at most once per fragment, thanks to its double-checked
	 * lock.
	 */
	protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
		return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
	}

	// Injects the fragment only once, on the first attach.
	protected void inject() {
		if (!injected) {
			injected = true;
			((ModularViewInjector) generatedComponent()).injectFragment(
					(ModularViewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory receives the superclass factory as its delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Passes a layout resource straight to Fragment(int), which inflates it as the fragment's
	 * view.
	 */
	Hilt_ModularViewFragment(int contentLayoutId) {
		super(contentLayoutId);
	}
}
