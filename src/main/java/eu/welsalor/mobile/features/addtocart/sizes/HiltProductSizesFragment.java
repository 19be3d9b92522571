/*
 * Connects the product sizes fragment to Dagger Hilt. On attach it wraps the host context once in
 * a component-aware wrapper, then injects the ProductSizesFragment subclass through the fragment
 * component, which must implement ProductSizesFragmentInjector. componentManager() builds the
 * FragmentComponentManager lazily, and generatedComponent() reads from it. The same wrapper is
 * handed out by getContext() and used for the layout inflater, and the default ViewModel factory
 * is wrapped too, so views and ViewModels reach the component. The instance must really be a
 * ProductSizesFragment, or the cast on injection fails.
 */
package eu.welsalor.mobile.features.addtocart.sizes;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltProductSizesFragment
    extends Fragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean componentContextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Package-private, so only subclasses in this package can extend it; the int overload further
   * down forwards a content layout id to Fragment.
   */
  HiltProductSizesFragment() {
    super();
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and the flag is false; when the flag is true, the cached
    // wrapper outlives the attachment.
    if (super.getContext() == null && !componentContextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextFlag =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The {@link FragmentComponentManager} for this.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, because another thread may have built the manager between
        // the first check and taking the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ProductSizesFragmentInjector) generatedComponent()).inject(((ProductSizesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  HiltProductSizesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // When both overloads run, the second pass does nothing, because the wrapper already exists
    // and injected is already true.
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }

  // Same functionality as {@code Fragment#onGetLayoutInflater} but the LayoutInflater is wrapped
  // with
  // {@link FragmentComponentManager}.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }
}
