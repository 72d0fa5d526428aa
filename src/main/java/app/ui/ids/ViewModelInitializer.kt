package app.ui.ids

import androidx.lifecycle.ViewModel

/**
 * Provides an instance of the `ViewModel` subclass [T] by running the lambda [initializer].
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T,
)
