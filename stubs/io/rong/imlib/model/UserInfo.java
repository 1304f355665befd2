// Stand-in for Rong IM's user info model, which the app's user info provider answers with.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    /**
     * The arguments are dropped here; Rong's UserInfo keeps the id, name and portrait.
     */
    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
