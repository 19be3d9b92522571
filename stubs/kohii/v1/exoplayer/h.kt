// Stand-in for kohii's factory function (im.ene.kohii, whose dependencies are not served; the code
// names it only as kohii.v1.exoplayer.h): h.a(context, config) makes a player manager.
package kohii.v1.exoplayer

import android.content.Context

object h {

    @JvmStatic
    fun a(context: Context, config: c): f = f(context.applicationContext, config)
}
