package base.binding.variables

/**
 * The variable ids of the message module's bindings (its BR): setVariable and
 * notifyPropertyChanged identify @Bindable fields by these numbers, in name order after _all.
 */
object BindingVariables {
    const val _all = 0
    const val avatar = 1
    const val title = 2
}
