/*
 * Lets a FrameLayout receive Hilt injection as soon as it is built. The constructor calls
 * inject(). That call gets the component from a ViewComponentManager, which is created on first
 * use and reused after. It casts the component to JoinClubBannerInjector and passes this view in
 * as a JoinClubBannerView. The injected flag turns later calls into no-ops.
 */
package eu.welsalor.mobile.view.joinclub.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class JoinClubBannerViewBase extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  private boolean injected;

  JoinClubBannerViewBase(Context context, AttributeSet attrs) {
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
      ((JoinClubBannerInjector) generatedComponent()).inject(((JoinClubBannerView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
