package app.network

import bm.j0_2
import bm.k0_2
import bm.o2_2
import bm.y0_2

/**
 * Builds the coroutine scope passed into PlatAuthenticator; its context is a combination of two
 * library-provided elements.
 */
object ScopeProvider {
    fun createScope(): j0_2 {
        return k0_2.a(o2_2.b().j(y0_2.b()))
    }
}
