/*
 * Hilt base for AddBirthDateClubCardFragment. On attach it wraps the host context, lazily creates
 * a FragmentComponentManager, and has the resulting component inject the subclass at most once.
 * getContext and the layout inflater then hand out the wrapper instead of the raw host context.
 * The default ViewModel factory is replaced by Hilt's. Both onAttach overloads build the wrapper
 * before injecting.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AddBirthDateClubCardFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and kept afterwards; a later attach reuses it and only checks
   * its activity.
   */
  private ContextWrapper contextWrapper;
  /**
   * Captured from FragmentGetContextFix when the wrapper is built; when true, getContext still
   * returns the wrapper after the host context is gone.
   */
  private boolean injectedContext;
  /**
   * Volatile so the unlocked first read in componentManager sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Unlocked plain flag, set before the component call, so an injection that throws is not
   * attempted again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AddBirthDateClubCardFragment() {}

  /**
   * Does work only on the first call. It reads super.getContext() because the overridden
   * getContext calls back here and would recurse.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and injectedContext is false, so null is returned
    // without building a wrapper; after detach with the flag false, null is returned again.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes the framework default as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX's onAttach(Context) forwards to onAttach(Activity) when hosted by an activity, so
    // the checks and injection may already have run; repeating them here is harmless.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context tied to this fragment rather than the bare
    // host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is unset.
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
   * Overridable hook called at most once per instance by componentManager().
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Called from both onAttach overloads; the flag turns the second call into a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddBirthDateClubCardFragmentComponent) generatedComponent())
          .inject(((AddBirthDateClubCardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Passes the layout id to Fragment, which inflates it as the content view.
   */
  Hilt_AddBirthDateClubCardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // A wrapper from an earlier attach must belong to the same activity; reattaching a retained
    // instance to a new activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
