// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

/**
 * Hands instance binding adapters to the generated bindings. The app's adapters are all static,
 * so the component has no members; it is passed through unchanged.
 */
public interface DataBindingComponent {
}
