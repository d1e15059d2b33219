package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (AndroidX lifecycle, AAR only): a value that its observers hear while their owner is
 * started; an owner that starts later hears the latest value then, and a destroyed owner's
 * observers are dropped.
 */
public abstract class LiveData<T> {

    private final List<Binding> bindings = new ArrayList<>();
    private T value;
    private int version;

    /**
     * The library ignores a call whose owner is already destroyed and demands the main thread;
     * this stub adds the binding anyway and checks no thread.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Binding binding = new Binding(owner, observer);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
        binding.deliver();
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    private final class Binding implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final Observer<? super T> observer;
        private int seenVersion;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        void deliver() {
            if (seenVersion < version
                    && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                seenVersion = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                bindings.remove(this);
                owner.getLifecycle().removeObserver(this);
            } else {
                deliver();
            }
        }
    }
}
