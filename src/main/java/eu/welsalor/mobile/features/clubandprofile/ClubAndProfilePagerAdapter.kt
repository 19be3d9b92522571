/*
 * Supplies the pages of a ViewPager2 from a list of ClubAndProfileTab values, creating one
 * fragment for each tab type. Pages are identified by each tab's tabId rather than by position.
 * This lets FragmentStateAdapter match existing fragments to tabs after submitItems replaces the
 * list and refreshes the pager.
 */
package eu.welsalor.mobile.features.clubandprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab
import eu.welsalor.mobile.features.club.ClubFragment
import eu.welsalor.mobile.features.clubandprofile.joinclub.ClubInvitationFragment
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataFragment
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment

class ClubAndProfilePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Empty until submitItems is called, so the pager shows no pages before that.
     */
    private var items: List<ClubAndProfileTab> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * Answers with the same tabId values that getItemId returns, which lets the adapter discard
     * fragments whose tab is no longer in the list.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.tabId == itemId }

    override fun getItemId(position: Int): Long = items[position].tabId

    override fun createFragment(position: Int): Fragment {
        // Club and Promotions are matched as single objects and the other tabs by type; only
        // JoinClub passes data on to its fragment.
        return when (val item = items[position]) {
            ClubAndProfileTab.Club -> ClubFragment.newInstance()
            ClubAndProfileTab.Promotions -> PromotionsFragment.newInstance()
            is ClubAndProfileTab.ProfileData -> ProfileDataFragment.newInstance()
            is ClubAndProfileTab.ProfileSignedOut -> ProfileSignedOutFragment.newInstance()
            is ClubAndProfileTab.JoinClub -> ClubInvitationFragment.newInstance(
                item.shouldInitializeJoiningInstantly
            )
        }
    }

    fun submitItems(newItems: List<ClubAndProfileTab>) {
        items = newItems
        // Signals a full data-set change, so every page is rebound even when only one tab differs.
        notifyDataSetChanged()
    }
}
