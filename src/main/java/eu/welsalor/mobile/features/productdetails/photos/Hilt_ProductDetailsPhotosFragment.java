/*
 * Wires the product-details photos fragment into a Hilt component. On attach it builds a context
 * wrapper tied to this fragment, caches it, and then injects the fragment once through
 * ProductDetailsPhotosInjector. getContext, onGetLayoutInflater and the ViewModel factory all
 * route through Hilt helpers, so views and ViewModels see the same component. The component
 * manager is created lazily and is shared by generatedComponent and inject.
 */
package eu.welsalor.mobile.features.productdetails.photos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailsPhotosFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on first attach or on the first getContext call, then reused; nothing here clears it.
   */
  private ContextWrapper componentContext;

  private boolean contextFallbackEnabled;

  /**
   * The volatile field and the lock below let componentManager create the manager exactly once,
   * even when it is called from several threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so that inject runs at most once per instance, even though both
   * onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_ProductDetailsPhotosFragment() {
  }

  Hilt_ProductDetailsPhotosFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Get the ComponentManager for this class.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the ComponentManager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the result of the library flag check; when it is true, getContext skips its null
      // check below.
      contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, so with the flag false this returns null instead
    // of building a wrapper.
    if (super.getContext() == null && !contextFallbackEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the standard factory to the Hilt helper, which returns the factory used for this
    // fragment's ViewModels.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; reattaching to a
    // different activity fails with this message rather than reusing a stale context.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection runs after super.onAttach and after the wrapper exists, so the component is
    // resolved with this fragment already attached.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper built from this inflater and tied to
    // this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected void inject() {
    // The casts require that the component implements ProductDetailsPhotosInjector and that this
    // instance is a ProductDetailsPhotosFragment.
    if (!injected) {
      injected = true;
      ((ProductDetailsPhotosInjector) generatedComponent()).injectProductDetailsPhotosFragment((ProductDetailsPhotosFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
