// Stand-in for Crashlytics' user metadata (not served here): keeps the Remote Config rollouts that reports would carry.
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public class UserMetadata {
    private RolloutsState rolloutsState;

    public void updateRolloutsState(RolloutsState rolloutsState) {
        this.rolloutsState = rolloutsState;
    }
}
