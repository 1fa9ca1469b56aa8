// Stand-in for RxPermissions' permission result, kept under the short name its caller uses
// (not served by any registry).
package b.e.a;

public class a_2 {
    /** Permission name. */
    public final String a;
    /** Granted. */
    public final boolean b;
    /** Denied, and the system says a rationale should be shown. */
    public final boolean c;

    public a_2(String name, boolean granted, boolean showRationale) {
        this.a = name;
        this.b = granted;
        this.c = showRationale;
    }
}
