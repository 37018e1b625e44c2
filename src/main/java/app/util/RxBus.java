package app.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus between screens: post any object, subscribers receive the events of the type they
 * observe (strings such as "logout", or RxBean with a type and a value).
 */
public class RxBus {
    private static volatile RxBus instance;
    private volatile Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    /** Ends every subscription of the bus; later subscribers receive the events posted after. */
    public synchronized void clear() {
        Subject<Object> old = bus;
        bus = PublishSubject.create().toSerialized();
        old.onComplete();
    }
}
