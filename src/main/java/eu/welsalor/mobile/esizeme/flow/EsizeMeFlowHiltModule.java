/*
 * Empty final class with no fields or methods.
 */
package eu.welsalor.mobile.esizeme.flow;

public final class EsizeMeFlowHiltModule {
}
