/*
 * Hilt injection base for PhoneNumberView, built on LinearLayout. Its single constructor calls
 * injectIfNeeded. It takes the generated component from a ViewComponentManager that
 * getComponentManager creates on first use, casts it to PhoneNumberViewInjector and injects this
 * instance as a PhoneNumberView. Because of the injected flag, injection runs at most once per
 * instance.
 */
package eu.welsalor.mobile.view.phonenumberview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class that injects {@code PhoneNumberView} when it is constructed.
 */
public abstract class PhoneNumberViewBase extends LinearLayout implements GeneratedComponentManager<Object> {
    
    private ViewComponentManager componentManager;
    /**
     * Flipped to true before inject is called, so a nested or repeated injectIfNeeded call returns
     * without injecting.
     */
    private boolean injected;

    PhoneNumberViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    public final ViewComponentManager getComponentManager() {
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
            ((PhoneNumberViewInjector) generatedComponent())
                    .inject((PhoneNumberView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
