package app.auth.network;

import app.auth.model.UserProfile;

import c.e.b.p;
import c.e.b.q;
import c.e.b.v;

import g.u;

import org.json.JSONObject;

/**
 * Publishes each login result to the repository as either a profile or null, then sets loggedIn to
 * false.
 */
public final class LoginCallback implements g.d_2<v> {
    public final SessionRepository repository;

    /**
     * On a request failure, the profile is cleared so no stale session survives.
     */
    @Override
    public void a(g.b_2<v> call, Throwable t) {
        this.repository.userProfile.b(null);
        this.repository.loggedIn.b(false);
    }

    @Override
    public void a(g.b_2<v> call, u<v> response) {
        try {
            String imagePath;
            if (response.b != null) {
                p gson = new q().a();
                JSONObject jSONObject = new JSONObject(gson.a(response.b));
                // A missing, null or false "success" field all count as a failed login.
                if (!jSONObject.has("success") || jSONObject.isNull("success") || !jSONObject.getBoolean("success")) {
                    this.repository.userProfile.b(null);
                } else {
                    // "session_id" and "imageinhouse" are required; if either is missing,
                    // JSONException is thrown and rethrown unchanged below.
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
                    this.repository.userProfile.b(new UserProfile(username, email, imagePath, sessionId));
                }
            } else {
                this.repository.userProfile.b(null);
            }
            // Reached after every parsed response, whether or not the login succeeded.
            this.repository.loggedIn.b(false);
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
