/*
 * Hilt base for ConfirmClubCardRegulationsFragment. When attached, it wraps the host context,
 * lazily creates a FragmentComponentManager, and has the resulting component inject the subclass
 * at most once. getContext and the layout inflater return the wrapper in place of the raw host
 * context, and the default ViewModel factory is Hilt's. Each onAttach overload builds the wrapper
 * before calling inject.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ConfirmClubCardRegulationsFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and then reused on every later attach.
   */
  private ContextWrapper contextWrapper;
  /**
   * Captured from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean injectedContext;
  /**
   * Volatile so the first, unlocked read in componentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the component call and without a lock, so an injection that throws is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ConfirmClubCardRegulationsFragment() {}

  /**
   * Only the first call builds the wrapper. It reads super.getContext() because the overridden
   * getContext calls back here and would loop.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Unattached with the fix flag false, null is returned and no wrapper is built; the same holds
    // after detach.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the framework default it receives.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // When hosted by an activity, AndroidX's onAttach(Context) also calls onAttach(Activity), so
    // injection may already have happened; the repeat is a no-op.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views a context tied to this fragment instead of the bare host
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only until the manager has been assigned.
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

  /**
   * Reached from both onAttach overloads; the flag stops the second call.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmClubCardRegulationsFragmentComponent) generatedComponent())
          .inject(((ConfirmClubCardRegulationsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Forwards the layout id so Fragment inflates it as the content view.
   */
  Hilt_ConfirmClubCardRegulationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // A wrapper from an earlier attach must belong to the same activity; a retained fragment
    // attached to a new activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
