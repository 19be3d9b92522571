/*
 * Hilt injection base for HorizontalProductListView, built on RecyclerView. Its one constructor
 * calls injectIfNeeded. It takes the generated component from the ViewComponentManager that
 * getComponentManager creates on first use, casts it to HorizontalProductListViewInjector and
 * injects this instance as a HorizontalProductListView. The injected flag keeps injection to a
 * single attempt per instance.
 */
package eu.welsalor.mobile.view.productlist.vertical;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class that injects {@code HorizontalProductListView} when it is constructed.
 */
public abstract class HorizontalProductListViewBase extends RecyclerView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    private ViewComponentManager componentManager;
    /**
     * Set before inject runs, so repeated or nested injectIfNeeded calls return without injecting.
     */
    private boolean injected;

    HorizontalProductListViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    public final ViewComponentManager getComponentManager() {
        // Created once on first access and reused after that.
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
            ((HorizontalProductListViewInjector) generatedComponent())
                    .inject((HorizontalProductListView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
