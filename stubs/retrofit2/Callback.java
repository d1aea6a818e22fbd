// Stand-in for Retrofit's Callback.
package retrofit2;

public interface Callback<T> {
    void onFailure(Call<T> call, Throwable t);

    void onResponse(Call<T> call, Response<T> response);
}
