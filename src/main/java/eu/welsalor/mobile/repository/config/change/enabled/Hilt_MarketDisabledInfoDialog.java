/*
 * Hilt base for MarketDisabledInfoDialog. On attach it wraps the host context, lazily creates a
 * FragmentComponentManager, and has the resulting component inject the dialog at most once.
 * getContext and the layout inflater hand out the wrapper instead of the raw host context. The
 * default ViewModel factory is swapped for Hilt's. Both onAttach overloads build the wrapper
 * before injecting, because the component is resolved through it.
 */
package eu.welsalor.mobile.repository.config.change.enabled;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import eu.welsalor.mobile.utils.android.basedialogfragment.BaseDialogFragment;

public abstract class Hilt_MarketDisabledInfoDialog extends BaseDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built once by initContextWrapper and kept for the life of the instance; later attaches reuse
   * it.
   */
  private ContextWrapper contextWrapper;
  /**
   * Captured from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean injectedContext;
  /**
   * Volatile so the unlocked first read in componentManager sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Plain field without a lock; it is set before the component call, so an injection that throws
   * is not retried on a later attach.
   */
  private boolean injected = false;

  /**
   * Only the first call does work. It reads super.getContext() because the overridden getContext
   * calls back into this method and would recurse.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Reached from both onAttach overloads; the flag makes the second call a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MarketDisabledInfoDialogComponent) generatedComponent())
          .inject(((MarketDisabledInfoDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before the first attach, super.getContext() is null and injectedContext is false, so null
    // comes back and no wrapper is built; after detach the same null is returned unless the fix
    // flag was disabled.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the framework default as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(android.content.Context context) {
    // AndroidX's onAttach(Context) forwards to onAttach(Activity) when hosted by an activity, so
    // the activity check and injection may already have run here.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context tied to this dialog rather than the bare host
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still unset, so later
    // calls read the volatile field without synchronizing.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that componentManager() calls at most once per instance.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // A wrapper left from an earlier attach must belong to the same activity; a retained instance
    // reattached to a new activity fails with IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
