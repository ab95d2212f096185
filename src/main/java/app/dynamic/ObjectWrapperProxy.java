/*
 * Lets an IBinder pass as an IObjectWrapper; asBinder hands back the same binder, and only code in
 * app.dynamic can construct one.
 */
package app.dynamic;

import android.os.IBinder;

/** IObjectWrapper over a binder that lives elsewhere. */
public class ObjectWrapperProxy implements IObjectWrapper {
    private final IBinder remote;

    ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
