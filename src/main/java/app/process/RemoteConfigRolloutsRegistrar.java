package app.process;

import I3.a_2;

import app.process.e_2;
import app.process.g_2;

import r3.o_2;

public class RemoteConfigRolloutsRegistrar {
    private final a_2 analyticsConnector;

    public RemoteConfigRolloutsRegistrar(a_2 analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    public void registerRolloutsListener(o_2 userMetadata) {
        // A null UserMetadata only logs. No subscriber is created or registered.
        if (userMetadata == null) {
            g_2.f().k("Didn't successfully register with UserMetadata for rollouts listener");
        } else {
            final e_2 rolloutsSubscriber = new e_2(userMetadata);
            // Registration under the "firebase" key, and its log line, run only when this callback
            // is invoked.
            this.analyticsConnector.a(provider -> {
                ((S3.a_2) provider.get()).a("firebase", rolloutsSubscriber);
                g_2.f().b("Registering RemoteConfig Rollouts subscriber");
            });
        }
    }
}
