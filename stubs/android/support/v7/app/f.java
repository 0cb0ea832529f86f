/*
 * Stand-in for the support library's activity delegate (shrunk name): a() gives the activity's
 * action bar, the same one as e.d().
 */
package android.support.v7.app;

public class f {
    private final e activity;

    f(final e activity) {
        this.activity = activity;
    }

    public a a() {
        return activity.d();
    }
}
