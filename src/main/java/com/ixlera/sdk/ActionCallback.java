/*
 * A callback with no arguments and no result; InjectorManager.setCallback takes one.
 */
package com.ixlera.sdk;

public interface ActionCallback {
	void onAction();
}
