/*
 * Callback for reporting a missing context in three forms: plain, with a message, or with an id.
 */
package com.ixlera.sdk;

public interface ContextCallback {
	void notifyNoContextWithMessage(String message);

	void notifyNoContextWithId(String contextId);

	void notifyNoContext();

	/**
	 * NO_OP ignores its argument and passes a fixed text to LogUtils.logWarning, whose body is
	 * empty, so nothing is recorded.
	 */
	ContextCallback NO_OP = new ContextCallback() {
		@Override
		public void notifyNoContextWithMessage(String message) {
			LogUtils.logWarning(this, "Context is missing!");
		}

		@Override
		public void notifyNoContextWithId(String contextId) {
			LogUtils.logWarning(this, "Context is missing!");
		}

		@Override
		public void notifyNoContext() {
			LogUtils.logWarning(this, "Context is missing!");
		}
	};
}
