package androidx.databinding;

/**
 * The component interface the data binding plugin would generate for this app. The binding
 * adapters are all static, so it declares no getters. The databinding runtime names this type
 * but does not ship it.
 */
public interface DataBindingComponent {
}
