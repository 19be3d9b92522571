/*
 * Base for binders that pair one layout resource with a model type and a RecyclerView ViewHolder
 * type; subclasses create holders, bind a model to a holder and take item list updates.
 */
package com.ixlera.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewBinder<M extends BaseItem, VH extends RecyclerView.ViewHolder> {

    public ItemViewBinder(@NonNull int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @NonNull
    private final int layoutRes;

    @NonNull
    public int getLayoutRes() {
        return layoutRes;
    }

    public abstract void updateItems(List<BaseItem> baseItemsList);

    @NonNull
    public abstract VH createViewHolder(ViewGroup viewGroup, List<BaseItem> baseItemList);

    public abstract void bindViewHolder(@NonNull M item, @NonNull VH holder);
}
