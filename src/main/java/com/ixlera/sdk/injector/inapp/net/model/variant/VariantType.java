package com.ixlera.sdk.injector.inapp.net.model.variant;

public enum VariantType {
    VARIANT,
    CONTROL_GROUP
}
