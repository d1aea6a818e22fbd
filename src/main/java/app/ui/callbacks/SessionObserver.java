/*
 * Reacts to each login result on LoginActivity. It first clears the username and password inputs.
 * Then, for a profile with a non-empty session ID, it saves that ID, the username, email and image
 * path through LoginViewModel and opens the browser screen. A null profile or an empty ID shows an
 * invalid-credentials toast instead. The view model is looked up again for each step, and each
 * step is skipped when it is null.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.auth.model.UserProfile;
import app.viewmodel.LoginViewModel;

import com.norvevio.amisstore.view.LoginActivity;

public final class SessionObserver implements Observer<UserProfile> {
    public final LoginActivity activity;

    public SessionObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        MutableLiveData<String> usernameInput;
        MutableLiveData<String> passwordInput;
        LoginViewModel viewModel = LoginActivity.getViewModel(this.activity);
        // Inputs are cleared on every result, so a failed attempt also empties both fields.
        if (!(viewModel == null || (passwordInput = viewModel.getPassword()) == null)) {
            passwordInput.setValue("");
        }
        LoginViewModel viewModel2 = LoginActivity.getViewModel(this.activity);
        if (!(viewModel2 == null || (usernameInput = viewModel2.getUsername()) == null)) {
            usernameInput.setValue("");
        }
        if (userProfile != null) {
            String sessionID = userProfile.sessionID;
            if (sessionID.length() > 0) {
                LoginViewModel viewModel3 = LoginActivity.getViewModel(this.activity);
                if (viewModel3 != null) {
                    viewModel3.saveSessionId(sessionID);
                }
                LoginViewModel viewModel4 = LoginActivity.getViewModel(this.activity);
                if (viewModel4 != null) {
                    viewModel4.saveUsername(userProfile.username);
                }
                LoginViewModel viewModel5 = LoginActivity.getViewModel(this.activity);
                if (viewModel5 != null) {
                    viewModel5.saveEmail(userProfile.email);
                }
                LoginViewModel viewModel6 = LoginActivity.getViewModel(this.activity);
                if (viewModel6 != null) {
                    viewModel6.saveImagePath(userProfile.imagePath);
                }
                // Returning here keeps the failure toast below from showing after a successful
                // login.
                LoginActivity.startBrowser(this.activity);
                return;
            }
        }
        Toast.makeText(this.activity.getApplicationContext(), "Invalid Username or Password", Toast.LENGTH_SHORT).show();
    }
}
