package s2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class d_2 extends Binder implements IInterface {
    protected d_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
