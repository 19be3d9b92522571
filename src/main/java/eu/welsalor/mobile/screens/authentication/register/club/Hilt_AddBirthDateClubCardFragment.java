package eu.welsalor.mobile.screens.authentication.register.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m1;

public abstract class Hilt_AddBirthDateClubCardFragment extends Fragment
    implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;
  private boolean injectedContext;
  private volatile dagger.hilt.android.internal.managers.g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Neither constructor injects anything; injection waits for onAttach.
   */
  Hilt_AddBirthDateClubCardFragment() {}

  /**
   * The wrapper is built only on the first call. injectedContext is captured then and not updated
   * afterwards.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no super context and injectedContext false, this returns null rather
    // than building a wrapper.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is initialised before inject, the same order used by the Activity overload.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  /**
   * Double-checked locking on the volatile field creates the manager once, even across threads.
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

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so a second attach or a throwing injection never injects again.
      injected = true;
      ((AddBirthDateClubCardFragmentComponent) k())
          .inject(((AddBirthDateClubCardFragment) dagger.hilt.internal.d.a(this)));
    }
  }

  Hilt_AddBirthDateClubCardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Holds only if no wrapper exists yet or g.d of the wrapper equals this activity. Attaching a
    // retained fragment to a new activity fails here.
    dagger.hilt.internal.c.d(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
