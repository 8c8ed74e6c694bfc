/* Stand-in for AndroidX's LinearLayoutManager: RecyclerView's rows are always a vertical list. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
