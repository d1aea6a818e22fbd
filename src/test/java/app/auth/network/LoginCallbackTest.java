/*
 * Feeds LoginCallback hand-written server answers and checks what it publishes in a real
 * SessionRepository. The JSON is written with single quotes, which are turned into double quotes
 * before Gson parses it; a null string gives a response with no body.
 */
package app.auth.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.auth.model.UserProfile;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginCallbackTest {
    private final SessionRepository repository = new SessionRepository(RuntimeEnvironment.getApplication());

    // hands the server's answer to the callback and returns the profile it publishes
    private UserProfile answer(String json) {
        this.repository.loading.setValue(true);
        new LoginCallback(this.repository).onResponse(null, new Response<>(json == null ? null : new Gson().fromJson(json.replace('\'', '"'), JsonObject.class)));
        // This is checked after every answer: loading ends false whatever the outcome, including a
        // refusal or a missing body.
        assertEquals(false, this.repository.loading.getValue());
        return this.repository.userProfile.getValue();
    }

    @Test
    public void withoutATrueSuccessNoOneIsLoggedIn() {
        assertNull(answer(null));
        assertNull(answer("{}"));
        assertNull(answer("{'success':null}"));
        // success false wins even when a session id and an in-house image are present, so no
        // profile is published.
        assertNull(answer("{'success':false,'session_id':'s1','imageinhouse':true}"));
        this.repository.loading.setValue(true);
        new LoginCallback(this.repository).onFailure(null, new IOException("unreachable"));
        assertEquals(false, this.repository.loading.getValue());
        assertNull(this.repository.userProfile.getValue());
    }

    @Test
    public void onlyInHouseImagesArePrefixedWithTheShop() {
        UserProfile profile = answer("{'success':true,'session_id':'s1','username':'u','email':'e','imageinhouse':true,'imagepath':'/i.png'}");
        assertEquals("s1", profile.sessionID);
        assertEquals("u", profile.username);
        assertEquals("e", profile.email);
        assertEquals("https://www.shop.example/i.png", profile.imagePath);
        assertEquals("https://cdn.example/i.png", answer("{'success':true,'session_id':'s2','imageinhouse':false,'imagepath':'https://cdn.example/i.png'}").imagePath);
        assertEquals("", answer("{'success':true,'session_id':'s3','imageinhouse':false}").imagePath);
    }

    /**
     * A true success without session_id makes onResponse throw JSONException instead of publishing
     * a profile.
     */
    @Test(expected = JSONException.class)
    public void aSuccessWithoutASessionIdIsAnError() {
        answer("{'success':true,'imageinhouse':true}");
    }
}
