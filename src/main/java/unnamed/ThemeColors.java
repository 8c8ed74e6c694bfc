package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {
    /** The colour that attr resolves to in the context's theme, or fallback when it sets none. */
    public static int resolve(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : fallback;
    }

    public static int resolveColor(Context context, int attr, int fallback) {
        return resolve(context, attr, fallback);
    }

    /** A dialog builder that takes its look from the context's current theme. */
    public static AlertDialog.Builder dialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
