/*
 * Base fragment that hands CategoriesFragment to Hilt for injection. On attach, the host context
 * is wrapped once into componentContext. Then inject() gets the fragment component from a lazily
 * created FragmentComponentManager, casts it to CategoriesEntryPoint and passes this fragment in,
 * and the injected flag makes this happen at most once. getContext and the layout inflater return
 * wrappers bound to this fragment, and the ViewModel factory comes from DefaultViewModelFactories.
 * The wrapper is never reset here, so attaching to a new activity fails the check in
 * onAttach(Activity).
 */
package eu.welsalor.mobile.features.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CategoriesFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread reading it outside the lock sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Records whether FragmentGetContextFix is disabled. If so, getContext still returns the cached
   * wrapper once the base context is gone.
   */
  private boolean injectedContext;

  Hilt_CategoriesFragment() {}

  /**
   * Lazily initializes {@link #componentContext} and {@link #injectedContext}.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Wraps the first attached context. Later calls leave it unchanged.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Gives null before the first attach. After detach, it gives null only if injectedContext is
    // false.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // For an activity host, super.onAttach(context) has already run onAttach(Activity), so these
    // two calls find nothing left to do.
    inject();
  }

  /**
   * Lazily injects the {@link Hilt_CategoriesFragment}.
   */
  protected void inject() {
    if (!injected) {
      // Set ahead of the entry point call, so a failing injection is not repeated.
      injected = true;
      ((CategoriesEntryPoint) generatedComponent()).injectCategoriesFragment(UnsafeCasts.<CategoriesFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper tied to this fragment rather than the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check that the component context belongs to the same activity; a mismatch
    // happens when the Fragment is retained while the Activity is not.
    ContextWrapper wrapper = componentContext;
    // The first attach passes because componentContext is null. A retained fragment attaching to a
    // second activity fails here, since its wrapper still points to the first.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager for this. If it does not exist already, it will be created.
   */
  public final FragmentComponentManager getComponentManager() {
    // Checked once without the lock for speed and again inside it, so concurrent callers share one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
