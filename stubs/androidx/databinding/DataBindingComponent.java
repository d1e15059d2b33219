package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component interface (published only as an AAR). Bindings
 * here use no binding adapters from a component, so it has no members.
 */
public interface DataBindingComponent {
}
