/*
 * Test component whose equality, hash and text form depend only on its TestChild list, ignoring
 * base spacings and colour.
 */
package eu.welsalor.mobile.features.modularview.model

class TestComponent protected constructor() : ModularComponent() {
    interface TestItem

    data class TestChild(val value: String)

    private lateinit var items: List<TestChild>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestComponent) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "TestComponent(items=$items)"
    }
}
