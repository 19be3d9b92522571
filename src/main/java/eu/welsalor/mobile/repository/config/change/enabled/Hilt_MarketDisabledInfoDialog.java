package eu.welsalor.mobile.repository.config.change.enabled;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import eu.welsalor.mobile.utils.android.basedialogfragment.BaseDialogFragment;

public abstract class Hilt_MarketDisabledInfoDialog extends BaseDialogFragment
    implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;
  private boolean injectedContext;
  private volatile dagger.hilt.android.internal.managers.g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is built on the first call only. injectedContext is read at that same moment and
   * never refreshed.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  /**
   * The flag is set before the call, so injection runs at most once, even if it throws.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MarketDisabledInfoDialogComponent) k())
          .inject(((MarketDisabledInfoDialog) dagger.hilt.internal.d.a(this)));
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before attach, with no super context and injectedContext false, return null instead of
    // wrapping a missing context.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public m1.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    return componentManager().k();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject, in the same order as the Activity overload.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  /**
   * Double-checked locking on the volatile field creates the manager only once, even when threads
   * race.
   */
  public final dagger.hilt.android.internal.managers.g componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Passes only when no wrapper exists yet or g.d of the wrapper is this activity. The message
    // marks retained instances as unsupported.
    dagger.hilt.internal.c.d(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
