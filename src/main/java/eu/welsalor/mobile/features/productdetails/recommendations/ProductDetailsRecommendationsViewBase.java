package eu.welsalor.mobile.features.productdetails.recommendations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.internal.d;

/**
 * Base for ProductDetailsRecommendationsView. Injection runs in the constructor.
 */
public abstract class ProductDetailsRecommendationsViewBase extends ConstraintLayout implements dagger.hilt.internal.b {
  private i componentManager;

  private boolean injected;

  ProductDetailsRecommendationsViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before subclass field initializers, so an initializer on an injected subclass field
    // would overwrite the injected value.
    inject();
  }

  /** Get the ComponentManager for this class. */
  public final i componentManager() {
    // Lazy creation with no lock, so call this from a single thread.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager. This method can be overridden to change the creation
   * behavior.
   **/
  protected i createComponentManager() {
    return new i(this, false);
  }

  @Override
  public final Object k() {
    return componentManager().k();
  }

  ProductDetailsRecommendationsViewBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailsRecommendationsViewInjector) k())
          .injectProductDetailsRecommendationsView(((ProductDetailsRecommendationsView) d.a(this)));
    }
  }
}
