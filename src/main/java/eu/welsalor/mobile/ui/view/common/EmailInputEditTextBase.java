/*
 * Gives an email text field its dependencies through Hilt while it is being constructed. Both
 * constructors call super first and then inject(). inject() asks getComponentManager() for the
 * generated component, casts it to EmailInputEditTextInjector and passes this view, cast to the
 * EmailInputEditText subclass, to injectEmailInputEditText. The component manager is built lazily
 * on first request because the field is still null when the constructor runs. Injection therefore
 * completes before any subclass constructor body executes.
 */
package eu.welsalor.mobile.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class EmailInputEditTextBase extends TextInputEditText implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;

    private boolean injected;

    EmailInputEditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Overridable factory; getComponentManager calls it at most once per view and caches whatever
     * it returns.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    // Injects the view's dependencies once, through the generated component.
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a second inject() from a subclass or
            // re-entrant path does nothing.
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // EmailInputEditTextInjector.
            EmailInputEditTextInjector injector = ((EmailInputEditTextInjector) generatedComponent());
            EmailInputEditText _this = (EmailInputEditText) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectEmailInputEditText(_this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    EmailInputEditTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
