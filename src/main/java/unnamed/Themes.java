/*
 * Reads the configured theme names and the default from the build settings, and answers whether a
 * name is configured or is one of the light-background themes.
 */
package unnamed;

import com.app.classicradio.BuildConfig;

import java.util.Arrays;
import java.util.List;

public final class Themes {
    public static final String DEFAULT = BuildConfig.CFG_UI_THEME_DEFAULT;
    /**
     * Names are split on commas without trimming, so any spaces in the setting become part of a
     * name.
     */
    public static final List<String> NAMES = Arrays.asList(BuildConfig.CFG_UI_THEMES.split(","));
    /** The themes with a light background, whose system bars need dark icons. */
    private static final List<String> LIGHT = Arrays.asList("light", "mint", "sky", "beige");

    public static boolean isSupported(String name) {
        return NAMES.contains(name);
    }

    public static boolean isLight(String name) {
        return LIGHT.contains(name);
    }
}
