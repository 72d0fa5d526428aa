package app.ui.ids

/**
 * Mutable version of [CreationExtras] map which allows store values.
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = Empty.empty,
) : CreationExtras() {

    init {
        // Copies the entries of initialExtras once; later puts on either map do not show up in the
        // other.
        super.getExtras().putAll(initialExtras.getExtras())
    }

    override operator fun <T> get(key: Key<T>): T? {
        //noinspection unchecked
        return super.getExtras()[key] as? T
    }

    /**
     * Associates the specified [key] with the specified [value] in this map.
     */
    operator fun <T> set(key: Key<T>, t: T?) {
        // A null value is stored as a real entry, and get then returns null just as for a missing
        // key.
        super.getExtras()[key] = t
    }
}
