// Stand-in for Retrofit's Response: the converted body, null when the server answered an error.
package retrofit2;

public final class Response<T> {
    /**
     * A bare field with no status code, while Retrofit's Response has code, isSuccessful and
     * errorBody.
     */
    public final T body;

    public Response(T body) {
        this.body = body;
    }
}
