/*
 * Base view that gets its dependencies during construction: the constructor calls ensureInjected,
 * which lazily builds a ViewComponentManager, asks it for the component, casts that to
 * BarcodeViewInjector and injects this view as a BarcodeView.
 */
package eu.welsalor.mobile.view.barcodeview.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BarcodeViewBase extends View implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private ViewComponentManager componentManager;

    /**
     * Set before inject runs, so any later call to ensureInjected, even one made during injection,
     * does nothing.
     */
    private boolean injected = false;

    /**
     * Injection finishes before any subclass constructor body runs.
     */
    BarcodeViewBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.ensureInjected();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            componentManager = this.createComponentManager();
        }

        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void ensureInjected() {
        if (!this.injected) {
            this.injected = true;
            ((BarcodeViewInjector) this.generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
