/*
 * Base ConstraintLayout for EmptyCartView that gets its dependencies injected while the view is
 * being constructed. The constructor calls inject(), which gets the component from a lazily
 * created ViewComponentManager, casts it to EmptyCartViewEntryPoint and passes this view in. The
 * injected flag makes every later call a no-op.
 */
package eu.welsalor.mobile.features.cart.emptycart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that lets Hilt inject the dependencies of EmptyCartView.
public abstract class HiltEmptyCartLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;
  private boolean injected;

  HiltEmptyCartLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs inside the superclass constructor, so subclass field initializers run afterwards
    // and replace any injected field that has one.
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      // Not synchronized, so this relies on being called from one thread, as the constructor and
      // the UI code are.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // Set before the entry point call, so if injection throws, later calls do not retry it.
      injected = true;
      ((EmptyCartViewEntryPoint) generatedComponent()).injectEmptyCartView(UnsafeCasts.<EmptyCartView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
