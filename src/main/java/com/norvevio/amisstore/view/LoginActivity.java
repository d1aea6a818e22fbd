/*
 * Runs the login screen, which offers username and password login, Google sign-in and Facebook
 * login, and passes the user on to BrowserActivity. onCreate builds the Google client and the
 * Facebook callback manager, then binds LoginViewModel. If the view model already holds a
 * non-empty session, onCreate opens the browser, and it observes session changes through
 * SessionObserver. The verify methods mark loading and start the provider screens. Their results
 * come back through onActivityResult: request code 7 feeds the Google account's fields to
 * loginWithGoogle, and every other code goes to the Facebook callback manager. Both providers are
 * signed out on each creation and again before each new attempt.
 */
package com.norvevio.amisstore.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.auth.model.UserProfile;
import app.databinding.ActivityLoginBinding;
import app.ui.callbacks.FacebookLoginCallback;
import app.ui.callbacks.FacebookLogoutListener;
import app.ui.callbacks.GoogleSignOutListener;
import app.ui.callbacks.SessionObserver;
import app.viewmodel.LoginViewModel;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.norvevio.amisstore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInImplementation;
import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

 public final class LoginActivity extends AppCompatActivity {
  public ActivityLoginBinding binding;
  public LoginViewModel viewModel;
  /**
   * This is built in onCreate from the default sign-in options plus the email scope. It is used
   * both to start sign-in and to sign out.
   */
  public GoogleSignInClient googleSignInClient;
  /**
   * This is created in onCreate and registered with LoginManager together with
   * FacebookLoginCallback. onActivityResult hands it every request code other than 7.
   */
  public CallbackManager callbackManager;
  
  /**
   * Marks loading and runs signOutOfGoogle first, then starts the sign-in screen under request code
   * 7, the code onActivityResult checks for.
   */
  public final void verifyGoogleSigIn(View view) {
   Intent signInIntent = null;
   LoginViewModel loginViewModel = this.viewModel;
   if (loginViewModel != null) {
    MutableLiveData<Boolean> loadingState = loginViewModel.getLoadingState();
    if (loadingState != null) {
     loadingState.setValue(Boolean.valueOf(true));
    }
   }
   this.signOutOfGoogle();
   GoogleSignInClient client = this.googleSignInClient;
   if (client != null) {
    Context clientContext = client.context;
    // client.signInImplementation() indexes the table from 1, so it has to be at least 1. The
    // action is APPAUTH_SIGN_IN in the first case, unchanged in the second, NO_IMPL otherwise.
    switch (SignInImplementation.SWITCH_MAP[client.signInImplementation() - 1]) {
     case 1: {
      GoogleSignInOptions signInOptions = client.signInOptions;
      SignInHelper.LOGGER.d("getFallbackSignInIntent()");
      signInIntent = SignInHelper.getSignInIntent(clientContext, signInOptions);
      signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
      break;
     }
     case 2:
      signInIntent = SignInHelper.getSignInIntent(clientContext, client.signInOptions);
      break;
     default: {
      GoogleSignInOptions signInOptions = client.signInOptions;
      SignInHelper.LOGGER.d("getNoImplementationSignInIntent()");
      signInIntent = SignInHelper.getSignInIntent(clientContext, signInOptions);
      signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
      break;
     }
    }
   }
   startActivityForResult(signInIntent, 7);
  }
  
  /**
   * Marks loading, revokes any current Facebook grant, then asks LoginManager for the email and
   * public_profile read permissions. The answer returns through onActivityResult to
   * callbackManager.
   */
  public final void verifyFacebookSigIn(View view) {
   LoginViewModel loginViewModel = this.viewModel;
   if (loginViewModel != null) {
    MutableLiveData<Boolean> loadingState = loginViewModel.getLoadingState();
    if (loadingState != null) {
     loadingState.setValue(Boolean.valueOf(true));
    }
   }
   List list;
   // The revocation request is sent asynchronously and is not awaited before the new login starts.
   revokeFacebookPermissions();
   LoginManager loginManager = LoginManager.getInstance();
   String[] stringArray = new String[]{"email", "public_profile"};
   if (stringArray.length > 0) {
    list = Arrays.asList(stringArray);
   }
   else {
    list = EmptyList.INSTANCE;
   }
   loginManager.logInWithReadPermissions(this, list);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
   // 7 is the request code of the Google sign-in screen
   if (requestCode == 7) {
    // Reads the sign-in result carried in the returned intent; its status and account decide which
    // task is built below.
    GoogleSignInResult signInResult = SignInHelper.getSignInResultFromIntent(data);
    GoogleSignInAccount signedInAccount = signInResult.getSignInAccount();
    Task<GoogleSignInAccount> task;
    // A success status with an account produces an already-completed task holding that account.
    // Any other case produces a task that failed with an ApiException built from the status.
    if (signInResult.getStatus().isSuccess() && signedInAccount != null) {
     TaskImpl<GoogleSignInAccount> completedTask = new TaskImpl<>();
     task = completedTask;
     completedTask.setResult(signedInAccount);
    }
    else {
     task = Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.getStatus()));
    }
    try {
     // On failure only the loading flag is cleared.
     if (!task.isSuccessful()) {
      LoginViewModel loginViewModel = this.viewModel;
      if (loginViewModel != null) {
       MutableLiveData<Boolean> loadingState = loginViewModel.getLoadingState();
       if (loadingState != null) {
        loadingState.setValue(Boolean.valueOf(false));
       }
      }
     }
     else {
      GoogleSignInAccount account = task.getResult(ApiException.class);
      if (account != null) {
       String accountId = account.id;
       String photoUrl = "";
       // A missing account id becomes an empty string. A missing display name, given name, family
       // name or email throws a NullPointerException before any login is attempted.
       String googleId = accountId != null ? accountId : "";
       String displayName = account.displayName;
       if (displayName == null) {
        Intrinsics.throwNpe();
        throw null;
       }
       String givenName = account.givenName;
       if (givenName == null) {
        Intrinsics.throwNpe();
        throw null;
       }
       String familyName = account.familyName;
       if (familyName == null) {
        Intrinsics.throwNpe();
        throw null;
       }
       Uri photoUri = account.photoUrl;
       // The photo is optional. For example, an account without a photo sends an empty photoUrl to
       // loginWithGoogle.
       if (photoUri != null) {
        photoUrl = photoUri.toString();
       }
       String email = account.email;
       if (email == null) {
        Intrinsics.throwNpe();
        throw null;
       }
       LoginViewModel loginViewModel = this.viewModel;
       if (loginViewModel != null) {
        loginViewModel.loginWithGoogle(googleId, email, displayName, givenName, familyName, photoUrl);
       }
      }
     }
    }
    catch (ApiException apiException) {
     // a failed Google sign-in is left as it is
    }
   }
   else {
    // Every other request code goes to callbackManager: first the callback it holds for that code,
    // then the static one registered for it; a code with neither is not handled here.
    CallbackManager callbackManager = this.callbackManager;
    if (callbackManager != null) {
     CallbackManagerImpl.Callback callback = ((CallbackManagerImpl) callbackManager).callbacks.get(requestCode);
     if (callback != null) {
      callback.onActivityResult(resultCode, data);
     }
     else {
      CallbackManagerImpl.Callback staticCallback = CallbackManagerImpl.getStaticCallback(Integer.valueOf(requestCode));
      if (staticCallback != null) {
       staticCallback.onActivityResult(resultCode, data);
      }
     }
    }
   }
   // This runs for every request code, after the Google or Facebook handling.
   super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   ActionBar actionBar = this.getSupportActionBar();
   if (actionBar != null) {
    actionBar.hide();
   }
   // Hides the status bar so the login screen fills the display.
   this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
   this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
   ActivityLoginBinding activityLoginBinding = this.binding;
   if (activityLoginBinding != null) {
    activityLoginBinding.setLifecycleOwner(this);
   }
   // Preconditions.checkNotNull throws if the built options are null, before the client is
   // created.
   GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
   GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(defaultOptions);
   optionsBuilder.scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
   GoogleSignInOptions googleSignInOptions = optionsBuilder.build();
   Preconditions.checkNotNull(googleSignInOptions);
   GoogleSignInClient signInClient = new GoogleSignInClient(this, googleSignInOptions);
   this.googleSignInClient = signInClient;
   // The callback manager has to exist before registerCallback, because Facebook results are later
   // dispatched through it.
   this.callbackManager = new CallbackManagerImpl();
   LoginManager loginManager = LoginManager.getInstance();
   CallbackManager callbackManager = this.callbackManager;
   FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(this);
   loginManager.registerCallback(callbackManager, facebookLoginCallback);
   this.viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
   ActivityLoginBinding activityLoginBinding2 = this.binding;
   if (activityLoginBinding2 != null) {
    activityLoginBinding2.setViewModel(this.viewModel);
   }
   // For example, a session id abc opens the browser, while a null or empty id leaves the login
   // form on screen.
   if (this.viewModel != null && this.viewModel.getSessionId() != null) {
    LoginViewModel currentViewModel = this.viewModel;
    if (currentViewModel == null) {
     Intrinsics.throwNpe();
     throw null;
    }
    CharSequence sessionId = currentViewModel.getSessionId();
    if (sessionId == null) {
     Intrinsics.throwNpe();
     throw null;
    }
    // an existing session goes straight to the shop
    if (sessionId.length() > 0) {
     // openBrowser finishes this activity but does not return from onCreate, so the observer and
     // the sign-outs below still run.
     this.openBrowser();
    }
   }
   LoginViewModel observedViewModel = this.viewModel;
   if (observedViewModel != null) {
    LiveData<UserProfile> sessionState = observedViewModel.getSessionState();
    if (sessionState != null) {
     SessionObserver sessionObserver = new SessionObserver(this);
     // SessionObserver receives session updates only while this activity is at least started.
     sessionState.observe(this, sessionObserver);
    }
   }
   // signOutOfGoogle and revokeFacebookPermissions run on every creation, not only before a sign-in
   // attempt.
   this.signOutOfGoogle();
   this.revokeFacebookPermissions();
  }
  
  // signs out of Google, with the completion listener bound to this activity's lifetime
  public final void signOutOfGoogle() {
   GoogleSignInClient client = this.googleSignInClient;
   if (client != null) {
    Task<Void> signOutTask = client.signOut();
    if (signOutTask != null) {
     GoogleSignOutListener googleSignOutListener = GoogleSignOutListener.INSTANCE;
     TaskImpl taskImpl = (TaskImpl) signOutTask;
     CompletionListener completeListener = new CompletionListener<>(TaskExecutors.MAIN_THREAD, googleSignOutListener);
     taskImpl.listenerQueue.add(completeListener);
     LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(this);
     TaskImpl.OnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.OnStopCallback.class);
     (stopCallback == null ? new TaskImpl.OnStopCallback(lifecycleFragment) : stopCallback).add(completeListener);
     // If sign-out has already finished, flushIfComplete notifies the queue at once, so a fast
     // sign-out still reaches GoogleSignOutListener.
     taskImpl.flushIfComplete();
    }
   }
  }
  
  /**
   * Opens the password-reset page through ACTION_VIEW, so it appears in whichever app handles the
   * link.
   */
  public final void forgotPassword(View view) {
   Uri url = Uri.parse("https://www.store.example//ResetPassword.aspx?Language=1&&Flow=0");
   Intent intent = new Intent(Intent.ACTION_VIEW, url);
   this.startActivity(intent);
  }
  
  /**
   * Reads the username and password from the view model's LiveData and starts a login only when
   * both are non-empty.
   */
  public final void loginRequest(View view) {
   String password = null;
   LoginViewModel loginViewModel = this.viewModel;
   LiveData<String> usernameData;
   String username;
   if (loginViewModel != null && (usernameData = loginViewModel.getUsername()) != null) {
    username = usernameData.getValue();
   }
   else {
    username = null;
   }
   LoginViewModel loginViewModel2 = this.viewModel;
   if (loginViewModel2 != null) {
    LiveData<String> passwordData = loginViewModel2.getPassword();
    if (passwordData != null) {
     password = passwordData.getValue();
    }
   }
   if (username != null && username.length() > 0 && password != null && password.length() > 0) {
    LoginViewModel loginViewModel3 = this.viewModel;
    if (loginViewModel3 != null) {
     loginViewModel3.login(username, password);
    }
    return;
   }
   // Otherwise both fields are reset to empty strings and a toast is shown. For example, username
   // a with an empty password clears both fields and shows the toast without calling login.
   LoginViewModel loginViewModel4 = this.viewModel;
   if (loginViewModel4 != null) {
    MutableLiveData<String> usernameState = loginViewModel4.getUsername();
    if (usernameState != null) {
     usernameState.setValue("");
    }
   }
   LoginViewModel loginViewModel5 = this.viewModel;
   if (loginViewModel5 != null) {
    MutableLiveData<String> passwordState = loginViewModel5.getPassword();
    if (passwordState != null) {
     passwordState.setValue("");
    }
   }
   Toast.makeText(view.getContext(), "Invalid Username or Password", Toast.LENGTH_SHORT).show();
  }
  
  /**
   * Opens the sign-up page through ACTION_VIEW, outside this app's screens.
   */
  public final void signUp(View view) {
   Uri url = Uri.parse("https://www.store.example//SignUp.aspx?Language=1&&Flow=0");
   Intent intent = new Intent(Intent.ACTION_VIEW, url);
   this.startActivity(intent);
  }
  
  /**
   * Goes to the shop with whatever session the view model holds; BrowserActivity sets a session
   * cookie only for a non-empty id.
   */
  public final void skipLogin(View view) {
  openBrowser();
   
  }
  
  /**
   * finish removes the login screen, so going back from the shop does not return to it.
   */
  public final void openBrowser() {
  Intent intent = new Intent(this, BrowserActivity.class);
  startActivity(intent);
  finish();
   
  }
  
  /**
   * DELETE on /me/permissions/ is sent only when AccessToken.getCurrentAccessToken() is non-null;
   * that same value goes in as the request's first argument.
   */
  public final void revokeFacebookPermissions() {
  if (AccessToken.getCurrentAccessToken() != null) {
  // The DELETE request runs asynchronously and its response goes to FacebookLogoutListener.
  GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, FacebookLogoutListener.INSTANCE);
  request.executeAsync();
   }
  }
  
  /**
   * These static forms of viewModel access and openBrowser take the activity as an argument.
   */
  public static final LoginViewModel getViewModel(LoginActivity activity) {
   return activity.viewModel;
  }
  
  public static final void startBrowser(LoginActivity activity) {
   activity.openBrowser();
  }
}
