/*
 * Hilt injection base for PinView, built on AppCompatEditText. Both constructors call
 * injectIfNeeded. It gets the generated component from the ViewComponentManager that
 * getComponentManager creates on first use, casts it to PinViewInjector and injects this instance
 * as a PinView. The injected flag limits injection to one attempt per instance.
 */
package eu.welsalor.mobile.view.pinview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class that injects {@code PinView} when it is constructed.
 */
public abstract class PinViewBase extends AppCompatEditText implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    private ViewComponentManager componentManager;
    /**
     * Set before inject is called, so any call to injectIfNeeded made during or after injection
     * does nothing.
     */
    private boolean injected;

    PinViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    public final ViewComponentManager getComponentManager() {
        // Built on first access, which the constructors trigger through injectIfNeeded.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }

        return componentManager;
    }

    /**
     * Creates the component manager for this view.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    /**
     * Injects this view if not already injected.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PinViewInjector) generatedComponent()).inject((PinView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    PinViewBase(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        injectIfNeeded();
    }
}
