// Stand-in for OkHttp's OkHttpClient: the served okhttp3.OkHttpClient.
package e;

import okhttp3.OkHttpClient;

public final class E extends OkHttpClient {
}
