package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private final UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();

    @Test
    public void theButtonOpensThePrefetchScreen() {
        Preference button = activity.findPreference("button");
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrefetchImagesActivity.class.getName(), started.getComponent().getClassName());
    }
}
