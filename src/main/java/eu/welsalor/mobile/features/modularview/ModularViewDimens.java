/*
 * A mutable static int holding one dimension resource id.
 */
package eu.welsalor.mobile.features.modularview;

public final class ModularViewDimens {
	public static int sectionSpacing = 2131165298;
}
