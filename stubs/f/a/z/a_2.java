package f.a.z;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for RxJava's CompositeDisposable under its shrunk name: b = add. Hands on to RxJava 3.
 */
public class a_2 implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
