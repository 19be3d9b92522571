/*
 * Hilt base for CustomerSupportFragment. When it attaches, it wraps the host context, lazily
 * creates a FragmentComponentManager, and has the resulting component inject the subclass at most
 * once. getContext and the layout inflater then return the wrapper, not the raw host context, and
 * the default ViewModel factory comes from Hilt. Both onAttach overloads prepare the wrapper
 * before injection.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CustomerSupportFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper; every later attach reuses the same wrapper.
   */
  private ContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
   * wrapper even with no host context.
   */
  private boolean injectedContext;
  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Plain unlocked flag, set before the component call, so a failed injection is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CustomerSupportFragment() {}

  /**
   * Builds the wrapper only once. It reads super.getContext() because the overridden getContext
   * calls back into this method and would recurse.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix flag false, null is returned, both before the first
    // attach and after detach.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the framework default to fall back on.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // For activity hosts, AndroidX's onAttach(Context) calls onAttach(Activity) first, so this
    // inject may find the work already done.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone lets inflated views see a context tied to this fragment rather than the bare host
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still unset.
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
   * Overridable hook that componentManager() calls no more than once per instance.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Called from both onAttach overloads; the flag makes the second call do nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomerSupportFragmentComponent) generatedComponent())
          .inject(((CustomerSupportFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Hands the layout id to Fragment, which inflates it as the content view.
   */
  Hilt_CustomerSupportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Throws IllegalStateException if an existing wrapper belongs to a different activity than the
    // one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
