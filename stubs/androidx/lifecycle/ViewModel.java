package androidx.lifecycle;

/**
 * Stand-in (AndroidX lifecycle, AAR only): screen state kept in its owner's ViewModelStore.
 */
public abstract class ViewModel {
}
