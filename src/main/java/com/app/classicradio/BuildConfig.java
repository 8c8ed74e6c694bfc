package com.app.classicradio;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.stationapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "station";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.1";

    public static final String CFG_ID = "tatar";
    public static final String CFG_APPLICATIONID = "com.example.stationapp";
    public static final String CFG_VERSIONNAME = "1.0.1";
    public static final String CFG_VERSIONCODE = "2";
    public static final String CFG_STREAMS = "https://stream.example/live320.mp3";
    public static final String CFG_STREAM_LABELS = "";
    public static final String CFG_RATE_URL = "https://play.google.com/store/apps/details?id=com.example.stationapp";
    public static final String CFG_VK_URL = "https://vk.com/radio_station";
    public static final String CFG_STUDIO_PHONE = "";
    public static final String CFG_PROGRAM_SCHEDULE_URL = "";
    public static final String CFG_SHOWS_URL = "https://appmaker.example/station/shows/shows.json";
    public static final String CFG_SHOWS_TIMEZONE = "Europe/Moscow";
    public static final String CFG_SHOWS_LOCAL = "";
    public static final String CFG_SHOWS_ASSET = "";
    public static final String CFG_SHOWS_IN_SESSION = "true";
    public static final String CFG_HISTORY_HIDE_EMPTY = "true";
    public static final String CFG_PHOTO_AS_COVER = "true";
    public static final String CFG_ENABLE_SERVER_PUSH = "false";
    public static final String CFG_ENABLE_ARCHIVE = "false";
    public static final String CFG_ENABLE_GREETINGS = "false";
    public static final String CFG_WEATHER_ENABLED = "false";
    public static final String CFG_WEATHER_CACHE_MIN = "30";
    public static final String CFG_WEATHER_CITIES = "Казань;100.5;0;0|Зеленодольск;100.5;0;0|Набережные Челны;87.5;0;0|Елабуга;87.5;0;0|Альметьевск;97.7;0;0|Лениногорск;97.7;0;0|Ульяновск;67.7 МГц УКВ;0;0|Тюмень;107.8;0;0|Тобольск;107.8;0;0|Нижний Новгород;91.4;0;0|Сергач;91.4;0;0|Вятские Поляны;101.7;0;0|Кукмор;101.7;0;0|Азнакаево;104.2;0;0|Туймазы;107.7;0;0|Кандры;88.9 / 89.3;0;0|Заинск;88.8;0;0|Бугульма;93.9;0;0|Бакалы;90.3;0;0|Буздяк;101.1;0;0";
    public static final String CFG_SPLASH_LIGHT_BARS = "false";
    public static final String CFG_ICY_STRICT = "true";
    public static final String CFG_UNTRUSTED_ICY_HOST = "";
    public static final String CFG_ICY_EMPTY_GRACE_SEC = "20";
    public static final String CFG_NOW_PLAYING_POLL_MS = "30000";
    public static final String CFG_CHART_URL = "https://station.example/muzykal-kajmak/";
    public static final String CFG_NOW_PLAYING_URL = "";
    public static final String CFG_NOW_PLAYING_FORMAT = "text";
    public static final String CFG_NOW_PLAYING_GRACE_SEC = "120";
    public static final String CFG_ANDROID_AUTO = "";
    public static final String CFG_SITE_URL = "https://station.example/";
    public static final String CFG_ICECAST_STATUS_URL = "";
    public static final String CFG_SCHEDULE_TIMEZONE = "Europe/Moscow";
    public static final String CFG_ICECAST_MOUNT_HINTS = "";
    public static final String CFG_SITE_PHOTO_LOOKUP_URL = "";
    public static final String CFG_YANDEX_FALLBACK = "true";
    public static final String CFG_YANDEX_TAGS = "true";
    public static final String CFG_YANDEX_META_ALWAYS = "false";
    public static final String CFG_UI_MENU_THEMED = "true";
    public static final String CFG_CLEARTEXT_HOSTS = "";
    public static final String CFG_PRIVACY_URL = "https://appmaker.example/station/privacy/";
    public static final String CFG_ORNAMENT = "none";
    public static final String CFG_ICON_STYLE = "plain";
    public static final String CFG_UI_THEMES = "efir,light,mint,sky,beige,brand";
    public static final String CFG_UI_THEME_DEFAULT = "efir";
    public static final String CFG_UI_LANGUAGES = "";
    public static final String CFG_YANDEX_STATION = "tatar-radiosy";
    public static final String CFG_YANDEX_STREAM = "tatar-radiosy-russia";
    public static final String CFG_YANDEX_MUSIC_URL = "";

    public static final String YANDEX_BANNER_ID = "YOUR_YANDEX_BANNER_ID";

    public static final String YANDEX_NATIVE_ID = "YOUR_YANDEX_NATIVE_ID";

    public static final String YANDEX_INTERSTITIAL_ID = "YOUR_YANDEX_INTERSTITIAL_ID";
}
