// Stand-in for OkHttp's HttpUrl, handing on to okhttp3.HttpUrl.
package e;

import java.util.List;

import okhttp3.HttpUrl;

public final class z {
    public final HttpUrl url;
    /** path segments */
    public final List<String> g;

    z(HttpUrl url) {
        this.url = url;
        this.g = url.pathSegments();
    }

    /** null when the URL is illegal */
    public static z c(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new z(parsed);
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
