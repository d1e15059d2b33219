package androidx.lifecycle;

/**
 * Stand-in (AndroidX lifecycle, AAR only): hears a LiveData's values.
 */
public interface Observer<T> {
    void onChanged(T value);
}
