// Stand-in for AndroidX's OnBackPressedDispatcher: with no callbacks added, it runs the fallback.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * This always runs the fallback. AndroidX first offers the press to registered callbacks.
     */
    public void onBackPressed() {
        this.fallbackOnBackPressed.run();
    }
}
