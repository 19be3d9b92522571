package eu.welsalor.mobile.features.authentication.forgotpassword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.internal.b;
import dagger.hilt.internal.d;

/**
 * Base of EmailForm. Injection runs inside this constructor, before the body of EmailForm's own
 * constructor.
 */
abstract class EmailFormViewBase extends FrameLayout implements b {
  private i componentManagerInstance;

  private boolean injected;

  EmailFormViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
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
    // Guards against a second injection, and the cast throws if k() does not return an
    // EmailFormInjector.
    if (!injected) {
      injected = true;
      ((EmailFormInjector) k()).injectEmailForm((EmailForm) d.a(this));
    }
  }
}
