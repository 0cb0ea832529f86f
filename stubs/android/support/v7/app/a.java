/*
 * Stand-in for the support library's action bar (shrunk name); it hands on to the platform
 * android.app.ActionBar. a(boolean) shows the home button as up, a(CharSequence) sets the title.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    final ActionBar bar;

    a(final ActionBar bar) {
        this.bar = bar;
    }

    public void a(final boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void a(final CharSequence title) {
        bar.setTitle(title);
    }

    void a(final Drawable indicator, final CharSequence description) {
        bar.setHomeAsUpIndicator(indicator);
        bar.setHomeActionContentDescription(description);
    }
}
