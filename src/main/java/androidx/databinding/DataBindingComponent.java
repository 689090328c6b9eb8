package androidx.databinding;

/**
 * Component passed to the bindings. The app declares no binding adapters of its own, so it has no
 * members.
 */
public interface DataBindingComponent {
}
