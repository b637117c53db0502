package androidx.databinding;

/**
 * The binding component interface the data-binding compiler generates for the app. No layout of
 * this app uses a static binding adapter that needs an instance, so it declares no getter.
 */
public interface DataBindingComponent {
}
