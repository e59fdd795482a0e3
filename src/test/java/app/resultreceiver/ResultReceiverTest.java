/*
 * Builds a ResultReceiver, takes the binder it writes into a parcel and calls that binder
 * directly. It checks that transaction 1 reaches onReceiveResult and that transaction 1598968902
 * answers with DESCRIPTOR.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    @Test
    public void resultSentToItsBinderReachesOnReceiveResult() throws Exception {
        // The receiver is built from a parcel that holds only a null binder, rewound to position 0
        // so it is read from the start.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        Object[] received = new Object[2];
        ResultReceiver receiver = new ResultReceiver(empty) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                received[0] = resultCode;
                received[1] = resultData;
            }
        };
        Parcel written = Parcel.obtain();
        receiver.writeToParcel(written, 0);
        written.setDataPosition(0);
        IBinder binder = written.readStrongBinder();

        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The data layout for transaction 1 is the interface token, the result code, then 1
        // marking that a Bundle follows, then the Bundle itself.
        data.writeInt(42);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        binder.transact(1, data, null, 0);
        // These checks run right after transact, so delivery must have finished by the time
        // transact returns.
        assertEquals(42, received[0]);
        assertEquals("value", ((Bundle) received[1]).getString("key"));

        Parcel reply = Parcel.obtain();
        binder.transact(1598968902, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
