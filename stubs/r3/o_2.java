// Stand-in for Crashlytics' user metadata (not served here): RemoteConfigRolloutsRegistrar only hands it on.
package r3;

public class o_2 {
}
