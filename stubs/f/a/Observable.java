package f.a;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Stand-in for RxJava 2's Observable under shrunk member names (e = subscribeOn, a = observeOn,
 * b = subscribeWith, i = subscribe with four callbacks). Hands on to an RxJava 3 Observable.
 */
public class Observable<T> {

    private final io.reactivex.rxjava3.core.Observable<T> source;

    public Observable(io.reactivex.rxjava3.core.Observable<T> source) {
        this.source = source;
    }

    public Observable<T> e(Scheduler scheduler) {
        return new Observable<>(source.subscribeOn(scheduler));
    }

    public Observable<T> a(Scheduler scheduler) {
        return new Observable<>(source.observeOn(scheduler));
    }

    public <E extends Observer<? super T>> E b(E observer) {
        return source.subscribeWith(observer);
    }

    public Disposable i(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
        source.subscribe(observer);
        return observer;
    }
}
