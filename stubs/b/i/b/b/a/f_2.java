// Stand-in for the ad service's banner size.
package b.i.b.b.a;

public class f_2 {

    // Standard banner, 320 x 50 dp.
    public static final f_2 m = new f_2(320, 50);

    final int widthDp;
    final int heightDp;

    f_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
