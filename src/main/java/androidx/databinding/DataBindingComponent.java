package androidx.databinding;

/**
 * The binding component a Gradle data-binding build generates. The app has no instance binding
 * adapters, so it declares no getters; DataBindingUtil and ViewDataBinding refer to it by type.
 */
public interface DataBindingComponent {
}
