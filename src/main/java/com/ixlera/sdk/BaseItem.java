/*
 * Abstract list item whose subclasses supply an int type, click tracking, the Recommendation they
 * hold, and handling of an ImageButtonCustomAction.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.widgets.action.ImageButtonCustomAction;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;

/**
 * An item of a content widget's list.
 */
public abstract class BaseItem {

    public abstract int getType();

    public abstract void trackClick();

    public abstract Recommendation getRecommendation();

    public abstract void onCustomAction(ImageButtonCustomAction customAction);
}
