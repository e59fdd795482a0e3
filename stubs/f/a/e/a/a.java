// Stand-in for the Rx main-thread scheduler: runs work posted to the main looper.
package f.a.e.a;

import android.os.Handler;
import android.os.Looper;
import f.a.d_2;
import io.reactivex.schedulers.Schedulers;

public class a {
    // The Handler is made per post, so a recreated main looper is always the one used.
    public static d_2 a_4 = new d_2(Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r)));
}
