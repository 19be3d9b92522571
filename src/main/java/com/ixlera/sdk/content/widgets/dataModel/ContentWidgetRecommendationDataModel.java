package com.ixlera.sdk.content.widgets.dataModel;

public class ContentWidgetRecommendationDataModel {
}
