package eu.welsalor.mobile.features.productdetails.photos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m1;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.d;

/**
 * Base for ProductDetailsPhotosFragment. It supplies the component context and runs field
 * injection once per instance, during attach.
 */
public abstract class Hilt_ProductDetailsPhotosFragment extends Fragment implements dagger.hilt.internal.b {
  private ContextWrapper componentContext;

  private boolean contextFallbackEnabled;

  private volatile g componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProductDetailsPhotosFragment() {
  }

  Hilt_ProductDetailsPhotosFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Get the ComponentManager for this class.
   */
  public final g componentManager() {
    // Double-checked locking. The field is volatile, so another thread never sees a half-built
    // manager, and the lock ensures createComponentManager runs only once.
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
  protected g createComponentManager() {
    return new g(this);
  }

  private void initializeComponentContext() {
    // Built once per instance. Later attaches reuse this wrapper, and the check in
    // onAttach(Activity) compares against it.
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      contextFallbackEnabled = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // contextFallbackEnabled stays false until the first initializeComponentContext, so before the
    // first attach this always returns null.
    if (super.getContext() == null && !contextFallbackEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws if the fragment is attached again to a different activity than the one the saved
    // wrapper came from.
    dagger.hilt.internal.c.d(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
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
    return localInflater.cloneInContext(g.c(localInflater, this));
  }

  protected void inject() {
    // Both onAttach overloads call inject(), and this flag makes every call after the first a
    // no-op.
    if (!injected) {
      injected = true;
      ((ProductDetailsPhotosInjector) k()).injectProductDetailsPhotosFragment((ProductDetailsPhotosFragment) d.a(this));
    }
  }
}
