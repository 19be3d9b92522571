/*
 * Empty final class with no members, so it provides no bindings.
 */
package eu.welsalor.mobile.esizeme.fitscreen;

public final class FitScreenHiltModule {
}
