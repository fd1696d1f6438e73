/*
 * Service that logs its lifecycle and returns a LocalBinder to every bind. The connectivity
 * register and unregister helpers, called from onCreate and onDestroy, only write a debug log.
 */
package com.belnevia.sdk.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.Logger;

public class CoreService extends Service {

    /**
     * One binder per service instance; the same object is returned from every onBind.
     */
    private LocalBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("CoreService", "CoreService onCreate");

        registerConnectivityReceiver2();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info("CoreService", "CoreService onStartCommand startId = " + startId);
        // Keeps the superclass's default return value, which decides how the system treats the
        // service if it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("CoreService", "CoreService onDestroy");

        unregisterConnectivityReceiver2();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.info("CoreService", "CoreService onBind");
        return binder;
    }

    /**
     * Declares no methods, so a bound client gets nothing beyond the plain IBinder.
     */
    class LocalBinder extends Binder {
        private LocalBinder() {
        }
    }


    private void registerConnectivityReceiver2() {
        Logger.debug("registerConnectivityReceiver()...");
    }

    private void unregisterConnectivityReceiver2() {
        Logger.debug("unregisterConnectivityReceiver()...");
    }
}
