package app.ui.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Construct a `ViewModelProvider.Factory` with an `Initializer` DSL.
 */
class InitializerBuilder {
    /**
     * Kept in registration order; when a class is registered twice, the factory uses the later
     * one.
     */
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Adds a lambda [initializer] which constructs a ViewModel of type [T].
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T,
    ) {
        // Stores the Java class, because the factory compares it against the requested Class with
        // equality.
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    /**
     * Constructs a ViewModelProvider.Factory containing the previously defined [Initializer]s.
     */
    fun build(): ViewModelProvider.Factory {
        // Copies the list into a new array, so initializers added after build do not reach this
        // factory.
        return ViewModelInitializerFactory(*initializers.toTypedArray())
    }
}
