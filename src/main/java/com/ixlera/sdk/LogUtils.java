package com.ixlera.sdk;

/**
 * Logging is disabled; the log methods do nothing.
 */
public abstract class LogUtils {

	public static void logError(Object objectInstance, String message) {
	}

	protected static String prefix(String logType) {
		// For example, prefix("E") yields " E", with one leading space.
		return " " + logType;
	}

	public static void logWarning(Object objectInstance, String message) {
	}

	public static void logMessage(String tag, String message) {
	}
}
