/*
 * Mutable static ints holding placeholder and error drawable resource ids.
 */
package eu.welsalor.mobile.features.modularview;

public final class ModularViewDrawables {
	public static int placeholderImage = 2131231009;
	public static int errorImage = 2131231011;
}
