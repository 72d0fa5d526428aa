/*
 * Callback that receives a session id to be closed.
 */
package app.sessions

interface CloseSessionListener {
    fun closeSession(sessionId: Int)
}
