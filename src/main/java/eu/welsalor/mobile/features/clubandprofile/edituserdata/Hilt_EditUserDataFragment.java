/*
 * Hilt base for EditUserDataFragment, layered on BaseFragment. On attach it builds a context
 * wrapper tied to this fragment and runs EditUserDataInjector from the fragment component to fill
 * the subclass. generatedComponent() goes through a lazily built FragmentComponentManager, while
 * getContext() and onGetLayoutInflater hand out contexts wrapped for this fragment.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

public abstract class Hilt_EditUserDataFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private final Object lock = new Object();

  private boolean contextFlag;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field: at most one FragmentComponentManager per instance,
   * even with concurrent first calls.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Reached only from componentManager(), once per instance; subclasses can override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initComponentContext() {
    // Runs once; contextFlag records whether FragmentGetContextFix is disabled, read from the same
    // host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned just as Fragment would; once the
    // flag is true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Flipped first so repeated onAttach calls skip injection; the cast requires this object to be
    // an EditUserDataFragment.
    if (!injected) {
      injected = true;
      ((EditUserDataInjector) generatedComponent()).inject((EditUserDataFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Make sure that the cloned layout inflater has the correct Fragment context
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity than the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
