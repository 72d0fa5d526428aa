package app.ui.ids

/**
 * A typed, immutable map for included additional information used when creating or accessing
 * [ViewModel] instances.
 *
 * You can build additional keys:
 * ```
 *     val APP_CONTEXT_KEY = object : CreationExtras.Key<Application> { }
 * ```
 */
abstract class CreationExtras {
    interface Key<T>

    /**
     * Single backing store for all subclasses; getExtras hands out this mutable map itself, not a
     * copy.
     */
    private val extras = mutableMapOf<Key<*>, Any?>()

    fun getExtras() = extras

    /**
     * Get a value from this creation extras map for a given [key].
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /** An empty, immutable [CreationExtras] map. */
    class Empty private constructor() : CreationExtras() {
        // Ignores the backing map and returns null for every key.
        override fun <T> get(key: Key<T>): T? = null
        companion object {
            val empty = Empty()
        }
    }
}
