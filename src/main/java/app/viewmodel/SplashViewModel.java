/*
 * Exposes only the stored session id, read through its own SessionRepository, so the splash can
 * choose between the browser and the login screen.
 */
package app.viewmodel;

import android.app.Application;

import app.auth.network.SessionRepository;

/**
 * Tells the splash whether a session is stored.
 */
public final class SplashViewModel {
    public final SessionRepository repository;

    public SplashViewModel(Application application) {
        this.repository = new SessionRepository(application);
    }

    public final String getSessionId() {
        return this.repository.getSessionId();
    }
}
