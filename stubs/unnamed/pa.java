/*
 * Stand-in for AndroidX's AppCompatActivity (shrunk name pa), over the framework Activity: the
 * framework's own Toolbar action bar, and a back dispatcher that runs the last callback registered.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import java.util.ArrayList;

public class pa extends Activity {

    private final BackDispatcher backDispatcher = new BackDispatcher();

    /** setSupportActionBar. */
    public void n(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null while the activity has no action bar. */
    public Bar g() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.callbacks.isEmpty()) {
            backDispatcher.callbacks.get(backDispatcher.callbacks.size() - 1).handleOnBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /** The support action bar, over the framework one. */
    public static class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        /** setDisplayHomeAsUpEnabled. */
        public void e0(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        /** setDisplayShowTitleEnabled(false). */
        public void f0() {
            bar.setDisplayShowTitleEnabled(false);
        }

        /** show. */
        public void g0() {
            bar.show();
        }

        /** setTitle. */
        public void i0(CharSequence title) {
            bar.setTitle(title);
        }
    }

    /** OnBackPressedDispatcher. */
    public static class BackDispatcher {
        private final ArrayList<BackCallback> callbacks = new ArrayList<>();

        /** addCallback(owner, callback). */
        public void a(pa owner, BackCallback callback) {
            callbacks.add(callback);
        }
    }

    /** OnBackPressedCallback. */
    public abstract static class BackCallback {
        public abstract void handleOnBackPressed();
    }
}
