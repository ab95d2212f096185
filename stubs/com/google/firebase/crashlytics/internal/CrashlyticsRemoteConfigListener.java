// Stand-in for Crashlytics (not served here): the rollouts subscriber that hands each Remote Config rollouts state to
// the user metadata.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class CrashlyticsRemoteConfigListener implements RolloutsStateSubscriber {
    public final UserMetadata userMetadata;

    public CrashlyticsRemoteConfigListener(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }

    @Override
    public void onRolloutsStateChanged(RolloutsState rolloutsState) {
        userMetadata.updateRolloutsState(rolloutsState);
    }
}
