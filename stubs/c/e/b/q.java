// Stand-in for Gson's GsonBuilder, handing on to com.google.gson.GsonBuilder.
package c.e.b;

import com.google.gson.GsonBuilder;

public final class q {
    /** lenient parsing */
    public boolean p;

    public p a() {
        GsonBuilder builder = new GsonBuilder();
        if (this.p) {
            builder.setLenient();
        }
        return new p(builder.create());
    }
}
