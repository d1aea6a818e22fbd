/*
 * Handles the reply to a login POST made through Retrofit and turns it into the repository's
 * session state. A successful JSON body becomes a UserProfile, while a null body, a missing or
 * false success flag, or a network failure each become null. The Gson JsonObject body is written
 * to text and reparsed with org.json so that its has, isNull and getBoolean checks can be used.
 * Both callbacks end by setting loading to false, except when a JSON lookup throws, which leaves
 * onResponse before that step.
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
 * Publishes each login result to the repository as either a profile or null, then sets loading to
 * false.
 */
public final class LoginCallback implements Callback<JsonObject> {
    /**
     * Both outputs, userProfile and loading, live on this shared repository.
     */
    public final SessionRepository repository;

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.repository.userProfile.setValue(null);
        this.repository.loading.setValue(false);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            String imagePath;
            if (response.body != null) {
                Gson gson = new GsonBuilder().create();
                JSONObject jSONObject = new JSONObject(gson.toJson(response.body));
                // A success value that is present but not a boolean makes getBoolean throw, and
                // the exception goes to the catch below.
                if (!jSONObject.has("success") || jSONObject.isNull("success") || !jSONObject.getBoolean("success")) {
                    this.repository.userProfile.setValue(null);
                } else {
                    // session_id and imageinhouse are required here; if either is absent,
                    // getString or getBoolean throws and loading is not reset.
                    String sessionId = jSONObject.getString("session_id");
                    String username = jSONObject.has("username") ? jSONObject.getString("username") : "";
                    String email = jSONObject.has("email") ? jSONObject.getString("email") : "";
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
            this.repository.loading.setValue(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LoginCallback(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    // Rethrows checked JSON errors unchanged through a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
