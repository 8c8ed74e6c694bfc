/* Stand-in for AndroidX's OnBackPressedDispatcher: Back runs the last enabled callback added, or the fallback if none is. */
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Unlike AndroidX, addCallback ignores its owner, so a callback is never removed when the owner's
 * lifecycle is destroyed.
 */
public class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(Activity owner, OnBackPressedCallback onBackPressedCallback) {
        callbacks.add(onBackPressedCallback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallbackOnBackPressed.run();
    }
}
