package app.ui.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [ViewModelProvider.Factory] which allows creating instances of various [ViewModel]
 * with custom code for each [ViewModel] instance through the [Initializer] DSL.
 */
class ViewModelInitializerFactory(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // the last initializer registered for the class wins
        var viewModel: T? = null
        for (initializer in initializers) {
            // Matches only on exact class equality; an initializer registered for a subclass or
            // superclass is not used.
            if (initializer.clazz == modelClass) {
                // The initializers take this package's CreationExtras, whose keys the library's
                // extras cannot hold, so they get an empty map of their own.
                //noinspection unchecked
                viewModel = initializer.initializer(MutableCreationExtras()) as? T
            }
        }
        // Throws when no registered initializer's class equals modelClass.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
