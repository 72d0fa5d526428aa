/*
 * Builds coroutine scopes on the IO dispatcher where one child's failure spares its siblings.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

object ScopeProvider {
    fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
