// Stand-in for unearthed's Graveyard (de.hannesstruss:unearthed, not served): the process deaths the
// app came back from, oldest first (a()).
package de.hannesstruss.unearthed

class Graveyard(private val gravestones: List<Gravestone>) {

    fun a(): List<Gravestone> = gravestones
}
