package crypto.bitslice;

/**
 * Hands binding adapters to a binding. The app's bindings need none, so they are given null.
 */
public interface DataBindingComponent {
}
