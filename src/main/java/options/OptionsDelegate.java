package options;

/**
 * The app's hook into AppController's options; the app overrides nothing, so this holds no members.
 */
public class OptionsDelegate {
}
