package eu.welsalor.mobile.features.modularview.view

/**
 * Holds information about a single segment within a section divider decoration.
 *
 * @property height The height of this segment in pixels.
 * @property color The color of this segment in ARGB format.
 *
 * @see SectionDividerDecoration
 */
class DecorationSegment(val height: Int, val color: Int)
