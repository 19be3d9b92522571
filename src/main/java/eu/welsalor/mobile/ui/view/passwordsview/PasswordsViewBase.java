/*
 * Builds a LinearLayout whose members are injected through Dagger Hilt while it is being
 * constructed. Both constructors call inject(). inject() takes the component from a
 * ViewComponentManager that getComponentManager() creates on first use, casts it to
 * PasswordsViewInjector and passes this view in as a PasswordsView. The class is abstract, so the
 * injected instance is a subclass that inject() expects to be a PasswordsView.
 */
package eu.welsalor.mobile.ui.view.passwordsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PasswordsViewBase extends LinearLayout implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  private boolean injected;

  PasswordsViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs after the LinearLayout constructor but before any subclass constructor body,
    // so injected members are already set there.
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

  // Runs the member injection only once per instance.
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a nested inject() during injection
      // returns without injecting again.
      injected = true;
      ((PasswordsViewInjector) this.generatedComponent()).inject(UnsafeCasts.<PasswordsView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  PasswordsViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
