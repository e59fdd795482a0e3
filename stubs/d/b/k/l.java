// Stand-in for the compat activity base: a plain Activity.
package d.b.k;

public class l extends android.app.Activity {
}
