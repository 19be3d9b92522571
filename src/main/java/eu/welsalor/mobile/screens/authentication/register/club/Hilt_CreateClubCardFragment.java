/*
 * Hilt base for CreateClubCardFragment. During attach it wraps the host context, lazily creates a
 * FragmentComponentManager, and has the resulting component inject the subclass at most once. From
 * then on, getContext and the layout inflater expose the wrapper rather than the raw host context,
 * and ViewModels are created through Hilt's default factory. The wrapper is always built before
 * inject runs.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CreateClubCardFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Made once by initContextWrapper and then reused; later attaches only check which activity it
   * belongs to.
   */
  private ContextWrapper contextWrapper;
  /**
   * Read from FragmentGetContextFix when the wrapper is built; when true, getContext still returns
   * the wrapper after detach.
   */
  private boolean injectedContext;
  /**
   * Volatile so the unlocked first read in componentManager sees a complete manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * No lock; it is set before the component call, so a throwing injection is not repeated.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CreateClubCardFragment() {}

  /**
   * Only the first call builds the wrapper. It uses super.getContext() because the overridden
   * getContext calls this method and would recurse.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: not yet attached, the host context is null and the flag is false, so null is
    // returned without creating a wrapper.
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
    // The first call creates the manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX's onAttach(Context) calls onAttach(Activity) for activity hosts, so this inject can
    // be the second call and then does nothing.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment instead of the bare host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null.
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
   * Overridable hook, invoked at most once per instance.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Reached from both onAttach overloads; the flag makes the repeat a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateClubCardFragmentComponent) generatedComponent())
          .inject(((CreateClubCardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Passes the layout id to Fragment, which inflates it as the content view.
   */
  Hilt_CreateClubCardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Fails with IllegalStateException when a wrapper from an earlier attach belongs to a
    // different activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
