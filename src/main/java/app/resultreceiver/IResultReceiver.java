/*
 * Defines the binder contract that carries a result code and an optional Bundle into a
 * ResultReceiver. asInterface returns the stub itself when the binder lives in this process;
 * otherwise it wraps the binder in Proxy, which only holds the remote binder. On the receiving
 * side, onTransact unpacks a code-1 transaction and hands the values to the ResultReceiver that
 * owns the stub.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    public static abstract class Stub extends Binder implements IResultReceiver {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // stub.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static IResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (local != null && local instanceof IResultReceiver) {
                return (IResultReceiver) local;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements IResultReceiver {
            public IBinder remote;

            public Proxy(IBinder delegate) {
                this.remote = delegate;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle resultData;
            // Only code 1 carries a result. Every other code goes to Binder's default handling.
            if (code != 1) {
                // Interface descriptor query
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // Throws SecurityException when the sender's interface token differs from the
            // descriptor.
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            // After the token come the result code and an int flag. A zero flag means no Bundle
            // follows, so data 3,0 gives resultCode 3 and a null resultData.
            if (data.readInt() != 0) {
                resultData = Bundle.CREATOR.createFromParcel(data);
            } else {
                resultData = null;
            }
            // Requires the stub to be a ResultReceiver.LocalBinder; any other Stub subclass throws
            // ClassCastException here.
            ResultReceiver owner = ((ResultReceiver.LocalBinder) this).owner();
            Handler handler = owner.handler;
            if (handler != null) {
                handler.post(owner.new DeliverResult(resultCode, resultData));
            } else {
                owner.onReceiveResult(resultCode, resultData);
            }
            return true;
        }
    }
}
