package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Single instance with no params, so identity equality is enough.
 */
internal object VisualSearchOpenEvent : ParamsEvent {

  private val firebaseName = "visual_search_open"
  private val firebaseParams = listOf<Pair<String, Any?>>()

  override val params: List<Pair<String, Any?>>
    get() = this.firebaseParams
  override val name: String
    get() = this.firebaseName
}
