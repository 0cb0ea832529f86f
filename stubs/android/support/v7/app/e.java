/*
 * Stand-in for the support library's activity base (android.support.v7.app.e, shrunk name).
 * It runs over the platform android.app.Activity: d() and e().a() reach the same action bar,
 * the platform ActionBar of the activity's theme.
 */
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity {

    /** The action bar of this activity. */
    public a d() {
        return new a(getActionBar());
    }

    /** The delegate; its a() gives the same action bar as d(). */
    public f e() {
        return new f(this);
    }
}
