/*
 * Stand-in for the data-binding DataBindingComponent (androidx.databinding:databinding-runtime is
 * not served). The app declares no @BindingAdapter instance methods, so the component has no
 * getters; it is only passed through to the binding classes.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
