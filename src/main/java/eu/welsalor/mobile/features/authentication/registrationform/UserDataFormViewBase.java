/*
 * Base for the UserDataFormView view that connects it to Hilt. Both constructors end by calling
 * injectView, which fetches the component from a ViewComponentManager and injects this view into
 * it. The manager is made on the first componentManager call and kept for every later call.
 */
package eu.welsalor.mobile.features.authentication.registrationform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UserDataFormViewBase extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManagerInstance;

  private boolean injected;

  /**
   * Injection happens in this constructor, before subclass field initializers run, so a subclass
   * field given an inline value would replace the injected one.
   */
  UserDataFormViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectView();
  }

  /**
   * Same injection order as the two-argument constructor, with defStyleAttr passed on to
   * FrameLayout.
   */
  UserDataFormViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectView();
  }

  public final ViewComponentManager componentManager() {
    if (componentManagerInstance == null) {
      componentManagerInstance = createComponentManager();
    }
    return componentManagerInstance;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectView() {
    // Prevents a second injection. The cast throws if generatedComponent() does not return a
    // UserDataFormViewInjector.
    if (!injected) {
      injected = true;
      ((UserDataFormViewInjector) generatedComponent()).injectUserDataFormView((UserDataFormView) UnsafeCasts.unsafeCast(this));
    }
  }
}
