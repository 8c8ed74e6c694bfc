/*
 * Lists the .mp3 files in the app's private files directory on a themed screen, with a native ad
 * strip and an interstitial ad on leaving. onCreate applies the saved theme before inflating the
 * layout, then restyles the views and sets up the toolbar and ads. It then fills the recordings
 * field through loadRecordings and hands that same list to RecordingsAdapter. When no recording is
 * found, showEmptyDialog informs the user, but the adapter is still attached to the empty list. Up
 * navigation goes through InterstitialAdManager and reopens MainActivity afterwards.
 */
package com.app.classsicradio.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.classicradio.R;
import com.app.classsicradio.models.Recording;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.BackPressedHandler;
import unnamed.DataRepository;
import unnamed.DialogButtonListener;
import unnamed.InsetsListener;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdLoader;
import unnamed.RecordingCallback;
import unnamed.RecordingsAdapter;
import unnamed.SystemBars;
import unnamed.ThemeColors;
import unnamed.Themes;

public class RecordingsActivity extends AppCompatActivity {

    /**
     * Filled by loadRecordings and passed by reference to the adapter, so it must be assigned
     * before the adapter is built.
     */
    public ArrayList<Recording> recordings;
    public RecordingsAdapter adapter;
    public DataRepository repository;
    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Применение выбранной темы оформления и вида системных панелей
        if (AppConfig.THEMED_UI) {
            // The stored name is checked with Themes.isSupported, so an unknown or stale value
            // falls back to Themes.DEFAULT before it reaches the switch.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("app_settings", 0);
            String themeName = Themes.DEFAULT;
            String savedTheme = prefs.getString("ui_theme", themeName);
            if (Themes.isSupported(savedTheme)) {
                themeName = savedTheme;
            }
            Resources.Theme theme = getTheme();
            // Стиль, соответствующий имени темы
            int themeStyle;
            // Any name without its own case, including "efir", takes the default branch.
            switch (themeName) {
                case "sky":
                    themeStyle = R.style.AppTheme_Sky;
                    break;
                case "mint":
                    themeStyle = R.style.AppTheme_Mint;
                    break;
                case "beige":
                    themeStyle = R.style.AppTheme_Beige;
                    break;
                case "brand":
                    themeStyle = R.style.AppTheme_Brand;
                    break;
                case "light":
                    themeStyle = R.style.AppTheme_Light;
                    break;
                default:
                    themeStyle = R.style.AppTheme_Efir;
                    break;
            }
            // Passing true forces the style over attributes already set, and it runs before
            // setContentView so the inflated views resolve the chosen theme's attributes.
            theme.applyStyle(themeStyle, true);

            // Светлые или тёмные значки статус-бара и панели навигации
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
            int sdk = Build.VERSION.SDK_INT;
            WindowInsetsControllerCompat.Impl barsController;
            // The controller class is picked by API level, and both calls below receive the same
            // Themes.isLight result, so the two bars always follow the same lightness of the
            // chosen theme.
            if (sdk >= 35) {
                barsController = new WindowInsetsControllerCompat.Impl35(window, keyboardController);
            } else if (sdk >= 30) {
                barsController = new WindowInsetsControllerCompat.Impl30(window, keyboardController);
            } else if (sdk >= 26) {
                barsController = new WindowInsetsControllerCompat.Impl26(window, keyboardController);
            } else {
                barsController = new WindowInsetsControllerCompat.Impl20(window, keyboardController);
            }
            barsController.setAppearanceLightStatusBars(Themes.isLight(themeName));
            barsController.setAppearanceLightNavigationBars(Themes.isLight(themeName));
            SystemBars.apply(getWindow());
        } else {
            SystemBars.apply(getWindow());
        }

        setContentView(R.layout.activity_recordings);

        // Окрашиваем корневой layout в цвет текущей темы, чтобы не было серых полос
        if (AppConfig.THEMED_UI) {
            View view = findViewById(R.id.recordingsRoot);
            // Each colour stop resolves through a fallback chain. The top tries
            // bt_background_dark, then colorPrimary, then opaque black. The bottom tries
            // colorPrimaryDark first and then the same chain, so a theme lacking an attribute
            // still gets a full gradient.
            GradientDrawable bg = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            ThemeColors.resolve(this, R.attr.bt_background_dark, ThemeColors.resolve(this, R.attr.colorPrimary, 0xFF000000)),
                            ThemeColors.resolve(this, R.attr.colorPrimaryDark, ThemeColors.resolve(this, R.attr.bt_background_dark, ThemeColors.resolve(this, R.attr.colorPrimary, 0xFF000000))) // чуть темнее к низу
                    }
            );
            view.setBackground(bg);

            // Стилизация шапки (Toolbar)
            View toolbarView = findViewById(R.id.bt_toolbar);
            toolbarView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            toolbarView.setElevation(0f);

            TextView toolbarTitle = findViewById(R.id.bt_toolbar_title);
            // The title text and the back arrow share this accent, which is white when the theme
            // does not define bt_accent.
            int accent = ThemeColors.resolve(this, R.attr.bt_accent, 0xFFFFFFFF);
            toolbarTitle.setTextColor(accent);
            toolbarTitle.setTypeface(ResourcesCompat.getFont(this, R.font.adventpro));

            if (toolbarView instanceof Toolbar) {
                Toolbar tb = (Toolbar) toolbarView;
                tb.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
                // The tint is applied only after the icon is set, and it is skipped if no drawable
                // comes back.
                if (tb.getNavigationIcon() != null) {
                    tb.getNavigationIcon().setTint(accent);
                }
            }

            // Убираем подложку списка записей
            findViewById(R.id.recyclerView).setBackgroundColor(android.graphics.Color.TRANSPARENT);

            // Убираем подложку с рекламной плашки
            findViewById(R.id.nativeAdContainer).setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }

        View root = findViewById(R.id.recordingsRoot);
        root.setOnApplyWindowInsetsListener(new InsetsListener());

        mediaPlayer = new MediaPlayer();
        repository = DataRepository.getInstance();

        // ────────────────────────────────────────────────────────────────
        // НАСТРОЙКА TOOLBAR (Кастомный заголовок)
        // ────────────────────────────────────────────────────────────────
        Toolbar toolbar = findViewById(R.id.bt_toolbar);
        String title = getString(R.string.recordings);
        setSupportActionBar(toolbar); // Установка Toolbar в качестве панели действий

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView titleView = findViewById(R.id.bt_toolbar_title);
            // If the layout has its own title view, the text goes there; otherwise the title is
            // set on the action bar itself.
            if (titleView != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                titleView.setText(title);
            } else {
                getSupportActionBar().setTitle(title);
            }
        }

        // Полоса рекламы (если не в Android Auto)
        if (!getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_AUTOMOTIVE) &&
                (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_TYPE_CAR) != android.content.res.Configuration.UI_MODE_TYPE_CAR) {
            // Reached only outside a car: the device must lack the automotive feature and the UI
            // mode type must not be car. Any exception from creating or loading the native ad is
            // swallowed, so the screen still opens without it.
            LinearLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
            if (nativeAdContainer != null) {
                try {
                    NativeAdLoader nativeAdHelper = new NativeAdLoader(nativeAdContainer, this);
                    nativeAdHelper.load();
                } catch (Exception e) {}
            }
            // Предзагрузка межстраничной рекламы
            InterstitialAdManager.get(this).preload();
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Must run before the adapter is created, because the adapter receives the recordings
        // field. It may open the empty dialog, but it always leaves a non-null list.
        loadRecordings();

        adapter = new RecordingsAdapter(recordings, new RecordingCallback(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Полноэкранная реклама при выходе из экрана списка аудиозаписей
            InterstitialAdManager.get(this).show(this, () -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * listFiles returns null when the directory cannot be listed, and that case is treated like an
     * empty directory. Only regular files whose names end in ".mp3" become recordings, each
     * holding the file name and the absolute path, in the order listFiles returns them. A
     * directory that holds only other files also ends in the empty dialog.
     */
    private void loadRecordings() {
        recordings = new ArrayList<>();
        File dir = getFilesDir();
        File[] files = dir.listFiles();

        if (files == null || files.length == 0) {
            showEmptyDialog();
            return;
        }

        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".mp3")) {
                recordings.add(new Recording(file.getName(), file.getAbsolutePath()));
            }
        }

        if (recordings.isEmpty()) {
            showEmptyDialog();
        }
    }

    /**
     * Built with ThemeColors.dialogBuilder so it follows the current theme. It shows the
     * no_recordings strings and an OK button wired to DialogButtonListener.
     */
    public final void showEmptyDialog() {
        AlertDialog.Builder builder = ThemeColors.dialogBuilder(this);
        builder.setTitle(R.string.no_recordings);
        builder.setMessage(R.string.no_recordings_available);
        builder.setPositiveButton(R.string.dialog_ok, new DialogButtonListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Converts milliseconds to minutes and seconds, each wrapped to 0–59. For example, 125000 ms
     * gives 125000 / 60000 = 2 minutes and 125 % 60 = 5 seconds, printed as "02:05".
     */
    public static String formatDuration(int duration) {
        return String.format("%02d:%02d",
                (duration / 60000) % 60,
                (duration / 1000) % 60);
    }
}
