// Stand-in for the Rx schedulers holder: computation and io schedulers from RxJava 2.
package f.a.j;

import f.a.d_2;
import io.reactivex.schedulers.Schedulers;

public class a {
    public static d_2 a_4 = new d_2(Schedulers.computation());
    public static d_2 b_4 = new d_2(Schedulers.io());
}
