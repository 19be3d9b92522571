package eu.welsalor.mobile.features.storemaplocation.internal

/**
 * True when both markers use the same drawable and tint ids. Their coordinates are not compared.
 */
internal fun MarkerData.hasSameDrawable(markerData: MarkerData): Boolean =
    drawableResId == markerData.drawableResId &&
        drawableTintResId == markerData.drawableTintResId
