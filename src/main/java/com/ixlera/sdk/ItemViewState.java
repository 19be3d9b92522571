/*
 * Holds a view together with its selected flag, a Boolean that may be null; only the flag can
 * change.
 */
package com.ixlera.sdk;

import android.view.View;

public class ItemViewState {
    private Boolean selected;
    private View view;
    public ItemViewState(Boolean selected, View view){
        this.selected = selected;
        this.view = view;
    }
    public Boolean getSelected() {
        return selected;
    }

    public View getView() {
        return view;
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
