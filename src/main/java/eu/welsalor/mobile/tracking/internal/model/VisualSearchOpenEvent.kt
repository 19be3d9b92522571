/*
 * One shared instance marks the opening of visual search, with a fixed name and an empty parameter
 * list.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal object VisualSearchOpenEvent : ParamsEvent {

  override val firebaseName = "visual_search_open"
  override val firebaseParams = listOf<Pair<String, Any?>>()
}
