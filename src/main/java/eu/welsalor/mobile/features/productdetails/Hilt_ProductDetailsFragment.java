/*
 * Base fragment that connects a ProductDetailsFragment to Hilt by implementing
 * GeneratedComponentManager. A FragmentComponentManager is created lazily and shared through
 * componentManager(). Both onAttach overloads first build a ContextWrapper around the host context
 * and then run injectOnce, which casts the component to ProductDetailsFragmentComponent and
 * injects this fragment. getContext and onGetLayoutInflater hand out that wrapper instead of the
 * raw host context.
 */
package eu.welsalor.mobile.features.productdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

/** Supertype of the local ProductDetailsFragment when injectable by Hilt. */
public abstract class Hilt_ProductDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once in initializeContext from the host context and never cleared, so later getContext
     * calls reuse it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds what the Hilt flag check returned for the host context; when true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    private boolean contextInjected;

    private final Object componentLock = new Object();
    /**
     * Volatile so that a manager built under componentLock by one thread is fully visible to
     * threads that read it without the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    /** Called to inject the fragment if necessary. */
    protected void injectOnce() {
        // Both onAttach overloads call this, and the flag limits injection to one run; it is set
        // before injecting, so an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((ProductDetailsFragmentComponent) generatedComponent()).injectFragment((ProductDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initializeContext() {
        // The wrapper and the flag are set together and only while contextWrapper is null, so a
        // later attach keeps the first values.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and null is returned; once contextInjected is
        // true, the wrapper from the earlier attach is returned instead.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's getFragmentFactory, whose result
        // becomes this fragment's ViewModel factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Returns the component manager of this fragment, creating it on first use. */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager for this Fragment. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so that super.getContext() is set when the wrapper is built;
        // injection then follows.
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment
        // get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the injected context is the same as the one in the current activity.
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is never rebuilt, so this fails when the existing wrapper belongs to a
        // different activity than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be" +
                " retained.");
        initializeContext();
        injectOnce();
    }

}
