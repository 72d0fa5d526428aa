/*
 * Declares an object with no members, so its one instance carries no state.
 */
package app.counter

object Singleton
