/*
 * Immutable holder whose two values are set once in the constructor and returned as given, with no
 * null checks.
 */
package options;

import android.content.Context;

/**
 * What AppController.init starts from: the application context and the app's delegate.
 */
public final class ControllerOptions {
    private final Context context;
    private final OptionsDelegate delegate;

    public ControllerOptions(Context context, OptionsDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public Context getContext() {
        return context;
    }

    public OptionsDelegate getDelegate() {
        return delegate;
    }
}
