// Stand-in for Facebook's LoginManager. The host plays Facebook's login screen: its result intent
// carries "access_token" and the profile as "id", "name", "first_name", "last_name", "email" and
// "picture" (a URL); no token is a cancel.
package c.c.e;

import android.app.Activity;
import android.content.Intent;

import c.c.d.l;
import c.c.j;
import c.c.n;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class J {
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final J MANAGER = new J();

    public static J a() {
        return MANAGER;
    }

    /** logs in with read permissions */
    public void a(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN").putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /** registers the callback for the login screen's result */
    public void a(j callbackManager, n<L> callback) {
        ((l) callbackManager).b.put(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (data == null || !data.hasExtra("access_token")) {
                callback.a();
                return;
            }
            Map<String, Object> profile = new HashMap<>();
            for (String field : new String[] {"id", "name", "first_name", "last_name", "email"}) {
                if (data.hasExtra(field)) {
                    profile.put(field, data.getStringExtra(field));
                }
            }
            if (data.hasExtra("picture")) {
                profile.put("picture", Map.of("data", Map.of("url", data.getStringExtra("picture"))));
            }
            c.c.b_2.current = new c.c.b_2(data.getStringExtra("access_token"), new JSONObject(profile));
            callback.a(new L(c.c.b_2.current));
        });
    }

    /** logs out */
    public void b() {
        c.c.b_2.current = null;
    }
}
