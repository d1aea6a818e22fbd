/*
 * Wraps its own SessionRepository for the browser. It reads the stored session id, and it logs out
 * by overwriting the id with an empty string, which the splash and login screens treat as no
 * session.
 */
package app.viewmodel;

import android.app.Application;

import app.auth.network.SessionRepository;

/**
 * Reads the stored session for the browser and empties it on log out.
 */
public final class BrowserViewModel {
    public final SessionRepository repository;

    public BrowserViewModel(Application application) {
        this.repository = new SessionRepository(application);
    }

    public final String getSessionId() {
        return this.repository.getSessionId();
    }

    public final void clearSession() {
        this.repository.setSessionId("");
    }
}
