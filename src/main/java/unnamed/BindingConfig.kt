package unnamed

/**
 * The data-binding set-up of a lazily bound page (layout, binding variable id, view model and
 * extra variables): callers name it BindingConfig or DataBindingConfig; it is [ViewHolderState].
 */
typealias BindingConfig = ViewHolderState

typealias DataBindingConfig = ViewHolderState
