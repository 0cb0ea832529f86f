/*
 * Stand-in for the support library's drawer toggle (android.support.v7.app.b_2, shrunk name),
 * over the real DrawerLayout and the platform action bar.
 * - As a DrawerLayout.DrawerListener, onDrawerOpened calls a(View) and onDrawerClosed b(View).
 * - b() opens the START drawer when it is closed and closes it when it is open.
 * - b is true while the toggle handles the home button; c() turns that on (the plainest role for
 *   the call the activity makes right after building the toggle) and syncs the bar.
 * - d() gives the theme's up indicator, held in a; c says a custom indicator was set.
 * - a() syncs the bar's indicator with the drawer state: the indicator a, described as the action
 *   the home button takes next ("Ouvrir le menu" or "Fermer le menu").
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

public class b_2 implements DrawerLayout.DrawerListener {
    public Drawable a;
    public boolean b;
    public boolean c;

    private final Activity activity;
    private final DrawerLayout drawerLayout;

    public b_2(final Activity activity, final DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.a = d();
    }

    public void a() {
        if (b && activity.getActionBar() != null) {
            new a(activity.getActionBar()).a(a,
                    drawerLayout.isDrawerOpen(Gravity.START) ? "Fermer le menu" : "Ouvrir le menu");
        }
    }

    public void b() {
        if (drawerLayout.isDrawerVisible(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void c() {
        b = true;
        a();
    }

    public Drawable d() {
        final TypedArray values = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.homeAsUpIndicator});
        final Drawable indicator = values.getDrawable(0);
        values.recycle();
        return indicator;
    }

    /** The drawer is open. */
    public void a(final View drawerView) {
        a();
    }

    /** The drawer is closed. */
    public void b(final View drawerView) {
        a();
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        a(drawerView);
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        b(drawerView);
    }

    @Override
    public void onDrawerSlide(final View drawerView, final float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(final int newState) {
    }
}
