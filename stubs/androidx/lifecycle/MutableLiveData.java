package androidx.lifecycle;

/**
 * Stand-in (AndroidX lifecycle, AAR only): a LiveData whose value anyone may set.
 */
public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
