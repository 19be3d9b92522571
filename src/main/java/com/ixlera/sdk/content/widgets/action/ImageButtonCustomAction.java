package com.ixlera.sdk.content.widgets.action;

public class ImageButtonCustomAction {
}
