/*
 * The two horizontal sides, LEFT and RIGHT, a layout position can take.
 */
package com.ixlera.sdk.content.widgets.layout;

public enum HorizontalPosition {
    LEFT,
    RIGHT
}
