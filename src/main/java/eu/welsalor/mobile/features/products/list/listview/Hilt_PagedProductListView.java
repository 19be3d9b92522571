package eu.welsalor.mobile.features.products.list.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Injects from its constructor right after RecyclerView's constructor returns, so anything that
 * constructor runs sees unset fields.
 */
abstract class Hilt_PagedProductListView extends RecyclerView implements dagger.hilt.internal.b {
    private dagger.hilt.android.internal.managers.i componentManager;

    private boolean injected;

    Hilt_PagedProductListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    /**
     * Created lazily and then reused. Unlike the fragments, there is no lock and the field is not
     * volatile.
     */
    public final dagger.hilt.android.internal.managers.i getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.i createComponentManager() {
        return new dagger.hilt.android.internal.managers.i(this, false);
    }

    /**
     * Guarded so a later call, from a subclass for example, does nothing.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PagedProductListViewInjector) k()).injectPagedProductListView(((PagedProductListView) dagger.hilt.internal.d.a(this)));
        }
    }

    @Override
    public final Object k() {
        return getComponentManager().k();
    }
}
