/*
 * Injects the product-details recommendations view from a Hilt view component as soon as the view
 * is constructed. Both constructors call inject right after the ConstraintLayout super
 * constructor. inject asks componentManager for the component, which is created on first use and
 * then reused.
 */
package eu.welsalor.mobile.features.productdetails.recommendations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProductDetailsRecommendationsViewBase extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  private boolean injected;

  ProductDetailsRecommendationsViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs during construction, so any subclass override of inject or createComponentManager
    // executes before the subclass's own field initializers.
    inject();
  }

  /** Get the ComponentManager for this class. */
  public final ViewComponentManager componentManager() {
    // Created lazily on the first call, without locking.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager. This method can be overridden to change the creation
   * behavior.
   **/
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  ProductDetailsRecommendationsViewBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailsRecommendationsViewInjector) generatedComponent())
          .injectProductDetailsRecommendationsView(((ProductDetailsRecommendationsView) UnsafeCasts.unsafeCast(this)));
    }
  }
}
