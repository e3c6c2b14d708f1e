package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. The app's layouts
 * bind no adapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
