// Stand-in for the Rx scheduler: wraps an RxJava 2 scheduler.
package f.a;

public class d_2 {
    public final io.reactivex.Scheduler a;

    public d_2(io.reactivex.Scheduler a) {
        this.a = a;
    }
}
