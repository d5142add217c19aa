package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: a getter for each class that holds instance
 * binding adapters. The app's adapters (app.binding.BindingAdapters) are all static, so it has none.
 */
public interface DataBindingComponent {
}
