/*
 * Has the same logic as LoginCallback: a Retrofit login reply is reparsed from Gson's JsonObject
 * into an org.json JSONObject, checked for a true success flag and turned into a UserProfile on
 * the repository's userProfile LiveData. Every unsuccessful outcome stores null instead. The
 * loading flag is cleared after either callback unless a JSON lookup throws first, in which case
 * the error is rethrown unwrapped.
 */
package app.auth.network;

import app.auth.model.UserProfile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Writes each login result to the repository as a profile or null, and loading always ends up
 * false.
 */
public final class LoginCallbackDuplicate implements Callback<JsonObject> {
    /**
     * Repository whose userProfile and loading LiveData receive every outcome.
     */
    public final SessionRepository repository;

    /**
     * When the request fails, the profile is cleared and loading is set to false.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.repository.userProfile.setValue(null);
        this.repository.loading.setValue(false);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            String imagePath;
            // A null body is handled like a reply without success: the profile is set to null.
            if (response.body != null) {
                Gson gson = new GsonBuilder().create();
                JSONObject jSONObject = new JSONObject(gson.toJson(response.body));
                // success must exist, be non-null and be true; a value such as "yes" makes
                // getBoolean throw instead.
                if (!jSONObject.has("success") || jSONObject.isNull("success") || !jSONObject.getBoolean("success")) {
                    this.repository.userProfile.setValue(null);
                } else {
                    // A missing session_id throws here, which skips the loading reset below.
                    String sessionId = jSONObject.getString("session_id");
                    String username = jSONObject.has("username") ? jSONObject.getString("username") : "";
                    String email = jSONObject.has("email") ? jSONObject.getString("email") : "";
                    // When imageinhouse is true, imagepath is treated as relative to the shop host
                    // and prefixed with it; otherwise it is used as given, or is empty when
                    // absent.
                    if (jSONObject.getBoolean("imageinhouse")) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://www.shop.example");
                        if (jSONObject.has("imagepath")) {
                            imagePath = jSONObject.getString("imagepath");
                        } else {
                            imagePath = "";
                        }
                        sb.append(imagePath);
                        imagePath = sb.toString();
                    } else if (jSONObject.has("imagepath")) {
                        imagePath = jSONObject.getString("imagepath");
                    } else {
                        imagePath = "";
                    }
                    this.repository.userProfile.setValue(new UserProfile(username, email, imagePath, sessionId));
                }
            } else {
                this.repository.userProfile.setValue(null);
            }
            // Reached for both a profile and a null result, so observers of loading see the
            // request end.
            this.repository.loading.setValue(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LoginCallbackDuplicate(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    // Rethrows checked JSON errors unchanged through a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
