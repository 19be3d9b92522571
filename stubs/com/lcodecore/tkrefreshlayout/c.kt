// Stand-in for tkrefreshlayout's animation-end listener (com.lcodecore:tkrefreshlayout, not served;
// the code names it only as com.lcodecore.tkrefreshlayout.c).
package com.lcodecore.tkrefreshlayout

fun interface c {
    fun a()
}
