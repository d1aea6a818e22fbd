// Stand-in for Facebook's GraphRequest: answers "me" with the granted profile and a DELETE of
// "/me/permissions/" by dropping the grant, on the main thread.
package c.c;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

public final class H {
    private final c.c.b_2 token;
    private final String path;
    private final M method;
    private final b_2 callback;

    public H(c.c.b_2 token, String path, Bundle parameters, M method, b_2 callback) {
        this.token = token;
        this.path = path;
        this.method = method;
        this.callback = callback;
    }

    /** executes asynchronously */
    public void c() {
        JSONObject json = null;
        if (this.token != null && this.method == M.DELETE && this.path.equals("/me/permissions/")) {
            this.token.profile = null;
            json = new JSONObject(Map.of("success", true));
        } else if (this.token != null && this.method == null && this.path.equals("me")) {
            json = this.token.profile;
        }
        L response = new L(json);
        new Handler(Looper.getMainLooper()).post(() -> this.callback.a(response));
    }

    public interface b_2 {
        void a(L response);
    }

    /** the JSON-object callback */
    public interface c_2 {
        void a(JSONObject object, L response);
    }
}
