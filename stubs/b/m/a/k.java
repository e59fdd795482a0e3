// Stand-in for the seek bar's change parameters.
package b.m.a;

public class k {

    /** The progress. */
    public int a;
    /** The progress as text. */
    public String e;

    public k(int progress, String text) {
        this.a = progress;
        this.e = text;
    }
}
