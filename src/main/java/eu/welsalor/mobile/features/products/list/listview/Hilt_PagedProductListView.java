/*
 * Gives a RecyclerView-based product list Hilt field injection. The constructor calls inject,
 * which takes the view's component from a lazily built ViewComponentManager and passes the
 * concrete PagedProductListView to its injector.
 */
package eu.welsalor.mobile.features.products.list.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Hilt_PagedProductListView extends RecyclerView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on the first use by getComponentManager and then kept for the view's life.
     */
    private dagger.hilt.android.internal.managers.ViewComponentManager componentManager;

    private boolean injected;

    Hilt_PagedProductListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs right after the RecyclerView constructor, so the injected fields are set before any
        // subclass constructor body runs.
        inject();
    }

    public final dagger.hilt.android.internal.managers.ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ViewComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PagedProductListViewInjector) generatedComponent()).injectPagedProductListView(((PagedProductListView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
