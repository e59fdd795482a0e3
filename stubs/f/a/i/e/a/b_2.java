// Stand-in for the Rx interval observable: an RxJava 2 interval.
package f.a.i.e.a;

import f.a.d_2;
import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

public class b_2 extends f.a.b_2<Long> {
    public b_2(long initialDelay, long period, TimeUnit unit, d_2 scheduler) {
        super(Observable.interval(initialDelay, period, unit, scheduler.a));
    }
}
