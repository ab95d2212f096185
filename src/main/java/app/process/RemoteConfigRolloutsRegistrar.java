/*
 * Connects Crashlytics user metadata to Remote Config rollout updates. For non-null metadata it
 * wraps the metadata in a CrashlyticsRemoteConfigListener. Once the deferred Remote Config interop
 * becomes available, it registers that listener as the rollouts subscriber for "firebase". Null
 * metadata only logs a warning and registers nothing.
 */
package app.process;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.inject.Deferred;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

public class RemoteConfigRolloutsRegistrar {
    private final Deferred<FirebaseRemoteConfigInterop> remoteConfigInteropDeferred;

    public RemoteConfigRolloutsRegistrar(Deferred<FirebaseRemoteConfigInterop> remoteConfigInteropDeferred) {
        this.remoteConfigInteropDeferred = remoteConfigInteropDeferred;
    }

    public void registerRolloutsListener(UserMetadata userMetadata) {
        if (userMetadata == null) {
            Logger.getLogger().w("Didn't successfully register with UserMetadata for rollouts listener");
        } else {
            final CrashlyticsRemoteConfigListener rolloutsSubscriber = new CrashlyticsRemoteConfigListener(userMetadata);
            // whenAvailable runs the callback either at once or later, when the provider appears,
            // so registration may happen after this method has returned.
            this.remoteConfigInteropDeferred.whenAvailable(provider -> {
                provider.get().registerRolloutsStateSubscriber("firebase", rolloutsSubscriber);
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
            });
        }
    }
}
