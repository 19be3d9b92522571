/*
 * Contract for one stored walkthrough id: read it, write it, or clear it.
 */
package com.ixlera.sdk;

public interface WalkthroughIdStore {

	String getWalkthroughId();

	void setWalkthroughId(String walkthroughId);

	void clearWalkthroughId();
}
