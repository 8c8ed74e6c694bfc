package unnamed;

import com.app.classicradio.BuildConfig;

public final class AppConfig {
    /** Whether the screens apply the theme saved in the settings. */
    public static final boolean THEMED_UI = Boolean.parseBoolean(BuildConfig.CFG_UI_MENU_THEMED);
}
