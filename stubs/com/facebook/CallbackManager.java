// Stand-in for Facebook's CallbackManager.
package com.facebook;

/**
 * Has no onActivityResult, unlike Facebook's interface.
 */
public interface CallbackManager {
}
