// Stand-in for the Rx composite disposable: hands on to RxJava 2.
package f.a.f;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a {
    private final CompositeDisposable set = new CompositeDisposable();

    public boolean c(Disposable d) {
        return set.add(d);
    }

    public void b() {
        set.dispose();
    }
}
