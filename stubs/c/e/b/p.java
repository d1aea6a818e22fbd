// Stand-in for Gson's Gson, handing on to com.google.gson.Gson.
package c.e.b;

import com.google.gson.Gson;

public final class p {
    public final Gson gson;

    p(Gson gson) {
        this.gson = gson;
    }

    public String a(Object object) {
        return this.gson.toJson(object);
    }
}
