package com.ixlera.sdk.content.widgets.action;

import android.widget.ImageButton;

import com.ixlera.sdk.content.widgets.dataModel.Recommendation;

/**
 * Told when the image button of a recommended item is clicked.
 */
public interface OnRecommendationClickListener {
    void onReceiveClickAction(Recommendation recommendation, String widget, ImageButton imageButton);
}
