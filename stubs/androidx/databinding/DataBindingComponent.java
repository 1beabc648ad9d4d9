// Stand-in for databinding-runtime (not served): the component interface, empty as the app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
