// Stand-in for the Rx observable: hands on to RxJava 2.
package f.a;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class b_2<T> {
    public final Observable<T> a;

    public b_2(Observable<T> a) {
        this.a = a;
    }

    public b_2<T> b(d_2 scheduler) {
        return new b_2<>(a.subscribeOn(scheduler.a));
    }

    public <R> b_2<R> a(f.a.h.c_2<? super T, ? extends R> mapper) {
        return new b_2<R>(a.map(mapper::a));
    }

    public b_2<T> a(d_2 scheduler) {
        return new b_2<>(a.observeOn(scheduler.a));
    }

    public Disposable a(f.a.h.b_2<? super T> onNext, f.a.h.b_2<? super Throwable> onError) {
        return a.subscribe(onNext::a, onError::a);
    }
}
