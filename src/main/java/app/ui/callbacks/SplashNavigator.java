/*
 * Runnable that picks the first screen after the splash: a stored non-empty session ID opens the
 * browser, and anything else opens login.
 */
package app.ui.callbacks;

import app.viewmodel.SplashViewModel;

import com.norvevio.amisstore.view.SplashScreenActivity;

public final class SplashNavigator implements Runnable {
    public final SplashScreenActivity activity;

    public SplashNavigator(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        CharSequence sessionId;
        SplashViewModel viewModel = SplashScreenActivity.getViewModel(this.activity);
        // A null view model or a null ID goes straight to the login screen.
        if ((viewModel != null ? viewModel.getSessionId() : null) != null) {
            SplashViewModel viewModel2 = SplashScreenActivity.getViewModel(this.activity);
            if (viewModel2 != null) {
                sessionId = viewModel2.getSessionId();
            } else {
                sessionId = null;
            }
            // An empty ID, as well as a missing one, counts as logged out.
            if (sessionId.length() > 0) {
                SplashScreenActivity.openBrowser(this.activity);
                return;
            }
        }
        SplashScreenActivity.openLogin(this.activity);
    }
}
