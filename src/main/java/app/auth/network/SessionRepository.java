/*
 * Holds the login state shared between the network callbacks and the UI: LiveData for the current
 * profile and the loading flag, and the session ID kept in private SharedPreferences. The
 * constructor opens the preferences, creates one Editor that is reused for every write, and builds
 * the LoginService from the cached Retrofit instance.
 */
package app.auth.network;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.auth.model.UserProfile;

import retrofit2.Retrofit;

public final class SessionRepository {
    public final String preferencesName = "com.norvevio.webstore.shared.preferences";
    public final MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public LoginService loginService;

    /**
     * Lint warns about an Editor without commit; here the commit happens later, in setSessionId.
     */
    @SuppressLint({"CommitPrefEdits"})
    public SessionRepository(Application application) {
        this.preferences = application.getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editor = null;
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        }
        this.editor = editor;

        Retrofit retrofit = RetrofitClient.createRetrofit();
        this.loginService = retrofit.create(LoginService.class);
    }

    public final String getSessionId() {
        String str = null;
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // Returns null when no session ID has been saved yet.
            str = sharedPreferences.getString("sessionID", null);
        }
        return str;
    }

    public final void setSessionId(String str) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString("sessionID", str);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            // commit writes synchronously, so the ID is stored before this method returns.
            editor2.commit();
        }
    }
}
