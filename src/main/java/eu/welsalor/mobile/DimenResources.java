/*
 * Holds two dimension id literals in public, static, non-final, reassignable fields.
 */
package eu.welsalor.mobile;

/**
 * Dimension resource ids.
 */
public final class DimenResources {
    public static int spacingSmall = 2131165355;
    public static int spacingMedium = 2131165356;
}
