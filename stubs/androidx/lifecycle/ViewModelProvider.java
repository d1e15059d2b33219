package androidx.lifecycle;

/**
 * Stand-in (AndroidX lifecycle, AAR only): gives the owner's view model of a class, creating it
 * with its no-argument constructor the first time.
 */
public class ViewModelProvider {

    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> type) {
        ViewModel model = store.models.get(type.getName());
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName(), e);
            }
            store.models.put(type.getName(), model);
        }
        return type.cast(model);
    }
}
