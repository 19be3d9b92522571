/*
 * Serves as the Hilt base for BlikFragment and wires dependency injection into the fragment
 * lifecycle. On attach, it wraps the host context in a component context wrapper, then injects
 * once through the generated component cast to BlikFragmentInjector. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through Hilt, so views and
 * ViewModels see the fragment's component. The component manager is created lazily on first use
 * and shared by generatedComponent and inject.
 */
package eu.welsalor.mobile.features.order.payment.blik;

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

public abstract class Hilt_BlikFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Created once by initContext and then reused. onAttach(Activity) also reads it to detect
    * re-attachment to a different activity.
    */
   private ContextWrapper componentContext;
   private final Object componentLock;
   private volatile FragmentComponentManager componentManager;
   /**
    * Set from FragmentGetContextFix in initContext. When true, getContext still returns the
    * wrapper after the base context becomes null.
    */
   private boolean fragmentGetContextFixEnabled;
   /**
    * Guards inject so that repeated onAttach calls inject only once per instance.
    */
   private boolean injected;

   Hilt_BlikFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Passes the layout ID to Fragment so that its default view creation inflates it.
    */
   Hilt_BlikFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   private void initContext() {
      // This runs only the first time; later calls keep the first wrapper and flag.
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      boolean hasContext;
      // Returns null only when the base context is null and the flag is false. Otherwise it makes
      // sure the wrapper exists and returns it.
      if(super.getContext() == null && !this.fragmentGetContextFixEnabled) {
         hasContext = false;
      } else {
         hasContext = true;
      }

      Context context;
      if(hasContext) {
         this.initContext();
         context = this.componentContext;
      } else {
         context = null;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so that ViewModel creation goes through Hilt's fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A null wrapper means this is the first attach. Otherwise, the activity found from the
      // existing wrapper must be this activity, or checkState throws with the message below.
      if(context == null || FragmentComponentManager.findActivity(context) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both steps can repeat here without harm: initContext keeps the first wrapper and inject
      // runs only once.
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater into a Hilt wrapper context so that views inflated for this fragment
      // see its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      // The volatile field lets this unlocked first read see a fully built manager that another
      // thread created.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      // Subclasses may override this to supply another manager; getComponentManager calls it at
      // most once per instance.
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if(!this.injected) {
         // The flag is set before the injection call, so a re-entrant inject during injection does
         // nothing.
         this.injected = true;
         ((BlikFragmentInjector)this.generatedComponent()).injectBlikFragment((BlikFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
