/*
 * Plain mutable holder for a signed-in user's name, email, image path and session ID, filled by
 * the login response handler.
 */
package app.auth.model;

public class UserProfile {
    public String username;
    public String email;
    public String imagePath;
    public String sessionID;

    public UserProfile() {
    }

    public UserProfile(String username, String email, String imagePath, String sessionID) {
        this.username = username;
        this.email = email;
        this.imagePath = imagePath;
        this.sessionID = sessionID;
    }
}
