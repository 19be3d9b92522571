/*
 * Lets an AppCompatImageView receive Hilt injection while it is built. The constructor calls
 * inject(). That call gets the component from a ViewComponentManager, which is created on first
 * use and reused after. It casts the component to ClubLogoInjector and passes this view in as a
 * ClubLogoImageView. The injected flag makes any later call do nothing.
 */
package eu.welsalor.mobile.view.joinclub.logo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ClubLogoImageViewBase extends AppCompatImageView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  private boolean injected;

  ClubLogoImageViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before any subclass field initializers, which could overwrite fields that injection has
    // just set.
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  // Runs the dependency injection only once per view instance.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClubLogoInjector) generatedComponent()).inject(((ClubLogoImageView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
