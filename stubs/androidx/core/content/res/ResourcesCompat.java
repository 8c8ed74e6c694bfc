/* Stand-in for AndroidX's ResourcesCompat.getFont: font resources load on API 26 and later, the default typeface before. */
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

public final class ResourcesCompat {
    public static Typeface getFont(Context context, int id) {
        return Build.VERSION.SDK_INT >= 26 ? context.getResources().getFont(id) : null;
    }
}
