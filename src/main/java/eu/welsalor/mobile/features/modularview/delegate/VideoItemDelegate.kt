/*
 * Binds a Video component into its video container view. It sets padding and player appearance
 * from the component, and routes taps to the URL listener and then the click delegate. It attaches
 * the player to the current fragment and view pair, and turns player callbacks into custom actions
 * for the interactions delegate. All work happens inside the holder's bind block, so component is
 * the item being bound. Both providers are read lazily: the pair at bind time and the URL listener
 * at click time.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.UrlListener
import eu.welsalor.mobile.features.modularview.databinding.VideoContainerBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.delegates.TimerEvent as PlaybackAction
import eu.welsalor.mobile.features.modularview.util.FragmentViewPair
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding
import eu.welsalor.mobile.view.video.VideoAnalytics
import kotlin.time.Duration

class VideoItemDelegate(
    private val interactions: InteractionsDelegateAccessor,
    private val utilProvider: () -> FragmentViewPair?,
    private val itemProvider: () -> UrlListener?,
) : (BindingComponentViewHolder<Video, VideoContainerBinding>) -> Unit {
    override fun invoke(
        holder: BindingComponentViewHolder<Video, VideoContainerBinding>
    ) = bindComponent(holder)

    private fun bindComponent(
        holder: BindingComponentViewHolder<Video, VideoContainerBinding>
    ): Unit = with(holder) {
        bind {
            // Both delegates are looked up on every bind; the click delegate is used by the tap
            // listener, the custom action delegate by the analytics callbacks below.
            val clickObserver = interactions.getComponentClickDelegate<Video>()
            val customObserver = interactions.getComponentCustomActionDelegate<Video, PlaybackAction>()

            binding.root.setHorizontalPadding(ModularViewDimens.sectionSpacing)

            with(binding.videoView) {
                setAspectRatio(component.aspectRatio)
                setPreview(component.previewUrl)
                setTitle(component.title)
                // A null gradient flag falls back to showing the gradient.
                setTitleGradientEnabled(component.isGradientVisible ?: true)
                setSoundEnabled(component.sound)
                // The URL listener runs before the click delegate; if the provider returns null,
                // only the click delegate is notified.
                setOnClickListener {
                    itemProvider()?.onUrlSelected(component.actionUrl)
                    clickObserver.onComponentClick(component)
                }
                // With no fragment and view pair available the attach step is skipped, but the
                // preview, title and video are still set.
                utilProvider()?.apply {
                    attach(fragment, view)
                }
                // The video id is the component's toString result, so it follows however Video
                // builds its string form.
                setVideo(
                    videoUrl = component.sourceUrl,
                    videoId = component.toString(),
                    analytics = object : VideoAnalytics {
                        override fun onVideoStopped() {
                            customObserver.onAction(
                                component = component,
                                action = PlaybackAction.EmptyTimerEvent
                            )
                        }

                        override fun onVideoStarted() {
                            customObserver.onAction(
                                component = component,
                                action = PlaybackAction.EmptyTimerState
                            )
                        }

                        // Both values pass through unchanged, e.g. 10 s into a 60 s clip gives
                        // Progress with timeElapsed 10 s and duration 60 s.
                        override fun onVideoProgress(
                            timeElapsed: Duration,
                            duration: Duration
                        ) {
                            customObserver.onAction(
                                component = component,
                                action = PlaybackAction.Progress(
                                    timeElapsed = timeElapsed,
                                    duration = duration
                                )
                            )
                        }

                        override fun onVideoSeeked(timeElapsed: Duration) {
                            customObserver.onAction(
                                component = component,
                                action = PlaybackAction.Stop(timeElapsed = timeElapsed)
                            )
                        }
                    }
                )
            }
        }
    }
}
