/* Stand-in for AndroidX's OnBackPressedCallback: what OnBackPressedDispatcher runs on Back while it is enabled. */
package androidx.activity;

public abstract class OnBackPressedCallback {
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
