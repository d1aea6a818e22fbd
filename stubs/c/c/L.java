// Stand-in for Facebook's GraphResponse: the answer's JSON object, null on an error.
package c.c;

import org.json.JSONObject;

public final class L {
    public final JSONObject a;

    public L(JSONObject json) {
        this.a = json;
    }
}
