package androidx.databinding;

/**
 * The app's binding component: data binding's build step writes it into each app, listing the
 * binding adapters that need an instance. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
