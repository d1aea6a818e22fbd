// Stand-in for Facebook's GraphResponse: the answer's JSON object, null on an error.
package com.facebook;

import org.json.JSONObject;

/**
 * Has no getError, so a failure shows only as a null object.
 */
public final class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject json) {
        this.jsonObject = json;
    }

    public JSONObject getJSONObject() {
        return this.jsonObject;
    }
}
