/*
 * Saves a theme name in the preferences that MainActivity writes, then opens RecordingsActivity.
 * It checks the backdrop gradient, the toolbar title colour and whether the system bars use dark
 * icons. It also checks that the attribute resolver returns its fallback.
 */
package com.app.classsicradio.activities;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.app.classicradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ThemeColors;
import unnamed.Themes;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    /**
     * Both light-appearance flags together; a light theme must set both and a dark theme neither.
     */
    private static final int LIGHT_BARS = APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS;

    private static RecordingsActivity withSavedTheme(String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0)
                .edit().putString("ui_theme", name).commit();
        return Robolectric.setupActivity(RecordingsActivity.class);
    }

    private static void assertStyled(RecordingsActivity activity, int top, int bottom, int accent, int bars) {
        GradientDrawable background = (GradientDrawable) activity.findViewById(R.id.recordingsRoot).getBackground();
        assertArrayEquals(new int[]{top, bottom}, background.getColors());
        assertEquals(accent, ((TextView) activity.findViewById(R.id.bt_toolbar_title)).getCurrentTextColor());
        // The mask keeps only the two light-bar flags, so other appearance bits do not affect the
        // comparison.
        assertEquals(bars, activity.getWindow().getInsetsController().getSystemBarsAppearance() & LIGHT_BARS);
    }

    @Test
    public void savedMintStylesTheScreenWithLightBars() {
        assertStyled(withSavedTheme("mint"), 0xFFDDF5EC, 0xFF8FD6BD, 0xFF0B4D3A, LIGHT_BARS);
    }

    @Test
    public void anUnknownNameTakesTheDefaultThemeWithDarkBars() {
        // A null name is not among the configured themes.
        assertFalse(Themes.isSupported(null));
        // neon is not configured, so the screen falls back to the default theme's colours and gets
        // no light-bar flags.
        assertStyled(withSavedTheme("neon"), 0xFF1B1035, 0xFF0D0720, 0xFFFFFFFF, 0);
    }

    @Test
    public void resolveGivesTheFallbackForAnAttrTheThemeDoesNotSet() {
        // The app theme does not set cornerRadius, so the fallback is returned unchanged.
        assertEquals(0x12345678, ThemeColors.resolve(RuntimeEnvironment.getApplication(), R.attr.cornerRadius, 0x12345678));
    }
}
