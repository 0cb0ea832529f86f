/*
 * Tests the settings screen under Robolectric: its button must start the prefetch screen, and a
 * tracking mode chosen in the list dialog restored after recreating the activity must still take
 * effect. The second test opens the dialog, recreates the activity through its controller, clicks
 * the restored dialog, then checks both the stored list value and the opt-out flag.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    /**
     * Built for the first test; the second test makes its own controller because it needs
     * recreate.
     */
    private final UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();

    @Test
    public void theButtonOpensThePrefetchScreen() {
        Preference button = activity.findPreference("button");
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        // getNextStartedActivity returns the intent the click started, matched by class name.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrefetchImagesActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aModeChosenInTheListDialogRestoredAfterARotationIsApplied() {
        ActivityController<UserSettingActivity> controller = Robolectric.buildActivity(UserSettingActivity.class).setup();
        // The list's sixth row, after the two categories' rows and the three image rows.
        controller.get().getPreferenceScreen().onItemClick(null, null, 5, 0);
        // recreate saves the open dialog's state and restores it on the new activity.
        controller.recreate();
        AlertDialog restored = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restored.isShowing());
        shadowOf(restored).clickOnItem(0);
        // Lets the change handling posted by the click finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ListPreference list = (ListPreference) controller.get().findPreference("prefPiwikMode");
        // Read from the recreated activity, showing the choice reached the live preference.
        assertEquals("0", list.getValue());
        assertTrue(controller.get().getSharedPreferences("org.piwik.sdk", Context.MODE_PRIVATE).getBoolean("optOut", false));
    }
}
