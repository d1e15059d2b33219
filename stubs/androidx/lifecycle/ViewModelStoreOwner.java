package androidx.lifecycle;

/**
 * Stand-in (AndroidX lifecycle, AAR only): something that keeps view models.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
