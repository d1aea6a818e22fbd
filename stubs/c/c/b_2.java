// Stand-in for Facebook's AccessToken: the signed-in user's token and the profile it grants.
package c.c;

import org.json.JSONObject;

public final class b_2 {
    public static b_2 current;
    public final String token;
    /** null once the grant is dropped */
    public JSONObject profile;

    public b_2(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    /** the current token, or null */
    public static b_2 e() {
        return current;
    }
}
