/*
 * Models a tab strip in which each tab holds its own component list. Copy, equals, hashCode and
 * toString are written by hand so that the inherited background color and spacings are handled
 * alongside id and tabs.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId
import eu.welsalor.mobile.features.modularview.view.TabName

class MainTabs(
    val id: MainTabsId,
    val tabs: List<Tab>
) : ModularComponent() {

    fun copy(
        id: MainTabsId = this.id,
        tabs: List<Tab> = this.tabs,
        componentBackgroundColor: Color.Custom? = this.componentBackgroundColor,
        topSpacingsFromTopToBottom: List<Spacing> = this.spacings,
    ): MainTabs {
        // The constructor cannot take the inherited color and spacings, so they are assigned on
        // the new instance after it is built.
        return MainTabs(id, tabs).also {
            it.componentBackgroundColor = componentBackgroundColor
            it.spacings = topSpacingsFromTopToBottom
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means an instance of any subclass never equals a MainTabs.
        if (other?.javaClass != MainTabs::class.java) return false

        other as MainTabs

        if (id != other.id) return false
        if (componentBackgroundColor != other.componentBackgroundColor) return false
        if (spacings != other.spacings) return false
        return tabs == other.tabs
    }

    override fun hashCode(): Int {
        // The hash uses the same four fields that equals compares, so equal instances produce
        // equal hashes.
        var result = tabs.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (componentBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + spacings.hashCode()
        return result
    }

    override fun toString(): String =
        "MainTabs(id=$id, tabs=$tabs, componentBackgroundColor=$componentBackgroundColor, topSpacingsFromTopToBottom=$spacings)"

    data class Tab(
        val id: TabId,
        val name: TabName,
        val components: List<ModularComponent>,
        val isSelected: Boolean = false
    )
}
