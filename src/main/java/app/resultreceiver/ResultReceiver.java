/*
 * Wraps a result callback as a Parcelable that crosses processes as a binder. Writing it sends a
 * lazily created LocalBinder, whose incoming transactions end in onReceiveResult. Reading it wraps
 * the received binder through IResultReceiver.Stub.asInterface.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override // android.os.Parcelable.Creator
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override // android.os.Parcelable.Creator
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    // Final and null, so IResultReceiver.Stub.onTransact always calls onReceiveResult directly on
    // the thread handling the transaction.
    public final Handler handler = null;
    public IResultReceiver receiver;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public ResultReceiver(Parcel in) {
        // A null binder leaves receiver null, and the next writeToParcel then replaces it with a
        // new LocalBinder.
        this.receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock keeps two concurrent writes from creating two LocalBinders. Later writes resend
        // the same binder, and a copy read from a parcel forwards its remote binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalBinder();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public class LocalBinder extends IResultReceiver.Stub {
        // Lets the stub reach the receiver that owns this binder
        ResultReceiver owner() {
            return ResultReceiver.this;
        }
    }

    public class DeliverResult implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public DeliverResult(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }
}
