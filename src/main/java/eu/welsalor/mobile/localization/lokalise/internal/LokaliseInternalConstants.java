/*
 * Declares an empty final class; with no constructor written, Java supplies a public one.
 */
package eu.welsalor.mobile.localization.lokalise.internal;

public final class LokaliseInternalConstants {
}
