/*
 * Retrofit interface for the login request: one form-encoded POST whose endpoint, query options,
 * headers and form fields are all passed in by the caller, returning raw JSON.
 */
package app.auth.network;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface LoginService {
    @FormUrlEncoded
    @POST
    Call<JsonObject> login(@Url String endpoint, @QueryMap Map<String, String> options, @HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);
}
