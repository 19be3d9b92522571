/*
 * Each constructor calls super and then inject(), which obtains the lazily built
 * ViewComponentManager, casts its component to FeaturedProductsViewInjector and passes this view
 * to it. Because this runs inside the base constructor, injection finishes before the subclass's
 * own field initializers run, so an initializer on an injected subclass field would replace the
 * injected value.
 */
package eu.welsalor.mobile.features.featuredproducts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base view that injects its subclass once, while it is being constructed, through the object
 * returned by generatedComponent().
 */
public abstract class Hilt_FeaturedProductsView extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FeaturedProductsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FeaturedProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Overridable factory that componentManager() calls on first use, which is the inject() in the
   * constructor, so an override runs before any subclass field has been set.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FeaturedProductsViewInjector) generatedComponent()).injectView((FeaturedProductsView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
