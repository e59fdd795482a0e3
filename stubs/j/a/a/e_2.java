// Stand-in for the permission library's string resources, taken from the app's own.
package j.a.a;

public class e_2 {

    public static final int rationale_ask = com.quarobex.gfxgameboostergfx.R.string.rationale_ask;
}
