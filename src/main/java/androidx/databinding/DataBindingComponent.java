package androidx.databinding;

/** What the data-binding compiler generates in an app build; this app's adapters are all static. */
public interface DataBindingComponent {
}
