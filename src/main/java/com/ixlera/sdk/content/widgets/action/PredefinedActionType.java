package com.ixlera.sdk.content.widgets.action;

public enum PredefinedActionType {
    OPEN_URL,
    DEEP_LINK,
    SEND_LIKE_EVENT
}
