package eu.welsalor.mobile.screens.document;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DocumentFragment. It owns the fragment component, wraps the context and injects
 * once on attach.
 */
public abstract class Hilt_DocumentFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked build in getFragmentComponentManager publishes a complete
   * object.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // Double-checked locking means createComponentManager runs at most once.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs once. Later calls keep the first wrapper and flag, even after a reattach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach. A later attach to a different activity fails, because the kept
    // wrapper still points at the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // AndroidX onAttach(Context) also calls this overload when the host is an activity, so both
    // run for one attach. The null check and the injected flag make the second pass a no-op.
    injectFragment();
  }

  private boolean injected = false;

  Hilt_DocumentFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment, which inflates it in the default onCreateView.
   */
  Hilt_DocumentFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so repeated attaches never inject twice.
      injected = true;
      DocumentFragmentComponent hiltInternalInjector = (DocumentFragmentComponent) generatedComponent();
      hiltInternalInjector.injectDocumentFragment((DocumentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Built lazily here as well, so getContext works even before onAttach has finished.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's component wrapper as their context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
