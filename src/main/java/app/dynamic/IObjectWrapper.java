/*
 * Declares a Binder interface with no methods of its own and a Stub that registers the wrapper
 * descriptor and converts an IBinder to it.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    public static abstract class Stub extends com.google.android.gms.internal.common.zzb implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        // يعيد التنفيذ المحلي إن وُجد، وإلا وكيلًا عبر الـ Binder
        public static IObjectWrapper asInterface(IBinder iBinder) {
            // A null binder gives null rather than a proxy, so callers must check.
            if (iBinder == null) {
                return null;
            }
            // The local lookup succeeds only for an object in this process registered under the
            // same descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
