// Stand-in for the native ad template's style settings: holds none.
package b.i.b.a.a;

public class a {
}
