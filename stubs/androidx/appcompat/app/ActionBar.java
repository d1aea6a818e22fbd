// Stand-in for AppCompat's ActionBar, handing on to the framework's.
package androidx.appcompat.app;

public final class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        this.actionBar.hide();
    }
}
