package n2;

import android.os.IBinder;

/** IObjectWrapper over a binder that lives elsewhere. */
public class d_2 implements IObjectWrapper {
    private final IBinder remote;

    d_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
