package eu.welsalor.mobile.features.authentication.registrationform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.internal.b;
import dagger.hilt.internal.d;

/**
 * Base of UserDataFormView. Both constructors inject, so dependencies are set whichever
 * constructor inflation uses.
 */
abstract class UserDataFormViewBase extends FrameLayout implements b {
  private i componentManagerInstance;

  private boolean injected;

  UserDataFormViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectView();
  }

  /**
   * Injection happens here before the body of UserDataFormView's own constructor runs.
   */
  UserDataFormViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectView();
  }

  public final i componentManager() {
    if (componentManagerInstance == null) {
      componentManagerInstance = createComponentManager();
    }
    return componentManagerInstance;
  }

  protected i createComponentManager() {
    return new i(this, false);
  }

  @Override
  public final Object k() {
    return componentManager().k();
  }

  protected void injectView() {
    // Prevents a second injection. The cast throws if k() does not return a
    // UserDataFormViewInjector.
    if (!injected) {
      injected = true;
      ((UserDataFormViewInjector) k()).injectUserDataFormView((UserDataFormView) d.a(this));
    }
  }
}
