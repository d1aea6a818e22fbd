/*
 * Keeps the form's username and password as LiveData and turns each kind of login into a field map
 * that send posts through the repository's login service. The loading state and the resulting
 * profile live in the SessionRepository, where LoginCallback writes the answer. The save methods
 * each store one preference key through the repository's editor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.model.UserProfile;
import app.auth.network.LoginCallback;
import app.auth.network.SessionRepository;

import java.util.Map;

/**
 * Holds the login form and sends each login, by password or through Google or Facebook, to the
 * store's login address; the system property login.url, when set, replaces that address.
 */
public final class LoginViewModel {
    public final SessionRepository repository;
    public final MutableLiveData<String> username = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        this.repository = new SessionRepository(application);
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.repository.loading;
    }

    public final LiveData<UserProfile> getSessionState() {
        return this.repository.userProfile;
    }

    public final MutableLiveData<String> getUsername() {
        return this.username;
    }

    public final MutableLiveData<String> getPassword() {
        return this.password;
    }

    public final String getSessionId() {
        return this.repository.getSessionId();
    }

    public final void saveSessionId(String sessionId) {
        this.repository.setSessionId(sessionId);
    }

    public final void saveUsername(String username) {
        // commit writes synchronously, so the key is stored before this returns. The tests read
        // these same key names back from the preferences.
        this.repository.editor.putString("username", username).commit();
    }

    public final void saveEmail(String email) {
        this.repository.editor.putString("email", email).commit();
    }

    public final void saveImagePath(String imagePath) {
        this.repository.editor.putString("imagePath", imagePath).commit();
    }

    public final void login(String username, String password) {
        // Map.of throws NullPointerException on a null key or value, so every argument here and in
        // the two social logins must be non-null.
        send(Map.of("username", username, "password", password));
    }

    public final void loginWithGoogle(String id, String email, String displayName, String givenName, String familyName, String photoUrl) {
        // The Google and Facebook maps use the same field names, differing only in provider, so
        // the server gets one shape for both.
        send(Map.of("provider", "google", "id", id, "email", email, "name", displayName, "first_name", givenName, "last_name", familyName, "picture", photoUrl));
    }

    public final void socialLogin(String id, String email, String name, String firstName, String lastName, String pictureUrl) {
        send(Map.of("provider", "facebook", "id", id, "email", email, "name", name, "first_name", firstName, "last_name", lastName, "picture", pictureUrl));
    }

    // LoginCallback sets the loading state false again when the login ends.
    private void send(Map<String, String> fields) {
        // Loading turns true before the request is queued, so the progress view shows at once.
        // setValue must be called on the main thread.
        this.repository.loading.setValue(true);
        String endpoint = System.getProperty("login.url", "https://www.store.example/Login.aspx");
        this.repository.loginService.login(endpoint, Map.of(), Map.of(), fields).enqueue(new LoginCallback(this.repository));
    }
}
