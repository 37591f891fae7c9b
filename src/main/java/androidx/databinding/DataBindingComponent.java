package androidx.databinding;

/**
 * The binding component type of the app. No layout declares a binding adapter that needs an
 * instance, so it has no methods.
 */
public interface DataBindingComponent {
}
