/*
 * Callback interface that receives the tab that has just been selected.
 */
package eu.welsalor.mobile.features.bottomtabs

interface SelectedTabListener {
    fun onTabSelected(selectedTab: MainTab)
}
