/* Stand-in for AndroidX's ResourcesCompat.getFont (shrunk name fo0): font resources load on API 26 and later, the default typeface before. */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

public final class fo0 {
    public static Typeface a(Context context, int fontId) {
        return Build.VERSION.SDK_INT >= 26 ? context.getResources().getFont(fontId) : null;
    }
}
