/*
 * Copies the notification encryption flag from the SDK settings into NotificationPrefs and marks a
 * change when the two values differ. It notifies the ListenerRegistry listeners once if an update
 * was pending.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;

public class NotificationEncryptionSync {

	private NotificationPrefs settings;

	private void syncEncryption() {
		ensureSettings();

		boolean encryptionFromConfig = Ixlera.settings.notifications.getEncryption();
		// The comparison has to come before the write below, or the old value is already replaced
		// and no change is seen.
		if (encryptionFromConfig != settings.isEncryptionEnabled()) {
			settings.setEncryptionChanged(true);
		}
		settings.setEncryptionEnabled(encryptionFromConfig);
	}

	private void ensureSettings() {
		if (settings == null) {
			settings = NotificationPrefs.getInstance();
		}
	}

	public void sync() {
		ensureSettings();
		syncEncryption();
		if (settings.isUpdatePending()) {
			settings.setUpdatePending(false);
			ListenerRegistry.getInstance().notifyListeners();
		}
		// Cleared after the listeners have run, so a change mark set in this sync can be seen only
		// during notifyListeners.
		settings.setEncryptionChanged(false);
	}
}
