// Stand-in for the analytics service's starter: records the start locally and sends nothing.
package b.j.a;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    // Services given to the latest start.
    public final List<Class<?>> services = new ArrayList<>();

    public static b_2 e() {
        return INSTANCE;
    }

    public void a(Application application, String appSecret, Class<?>[] services) {
        this.services.clear();
        this.services.addAll(Arrays.asList(services));
    }
}
