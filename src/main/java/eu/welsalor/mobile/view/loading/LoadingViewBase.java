/*
 * Hilt injection base for LoadingView, built on LinearLayout. Both constructors call
 * injectIfNeeded. It gets the generated component from a ViewComponentManager that
 * getComponentManager creates on first use, casts it to LoadingViewInjector and injects this
 * instance as a LoadingView. The injected flag limits injection to one attempt per instance, so
 * later calls to injectIfNeeded from subclasses or overrides do nothing.
 */
package eu.welsalor.mobile.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class that injects {@code LoadingView} when it is constructed.
 */
public abstract class LoadingViewBase extends LinearLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    private ViewComponentManager componentManager;
    /**
     * Set before inject is called, so even a call made during injection sees it and returns
     * without injecting.
     */
    private boolean injected;

    LoadingViewBase(Context context, AttributeSet attrs) {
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
            ((LoadingViewInjector) generatedComponent()).inject((LoadingView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    LoadingViewBase(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        injectIfNeeded();
    }
}
