package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK (not served by any Maven repository). No device is asked:
 * the position is what a test or run feeds through {@link #feedLocation(BDLocation)}. A started
 * client hands the fed fix to its listeners on the main thread when it starts, on
 * requestLocation, at every scan span (if one of 1000 ms or more is set), and whenever a new fix
 * is fed. Until a fix is fed, no listener is called.
 */
public final class LocationClient {

    private static final int MIN_SCAN_SPAN = 1000;

    private static volatile BDLocation sLocation;

    private static final List<LocationClient> sStarted = new CopyOnWriteArrayList<LocationClient>();

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new CopyOnWriteArrayList<BDLocationListener>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            deliver();
            int span = mOption.getScanSpan();
            if (span >= MIN_SCAN_SPAN) {
                mHandler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context;
    }

    /**
     * Sets the position the "device" reports from now on (null clears it) and hands it at once to
     * every started client.
     */
    public static void feedLocation(BDLocation location) {
        sLocation = location;
        if (location == null) {
            return;
        }
        for (final LocationClient client : new ArrayList<LocationClient>(sStarted)) {
            client.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    client.deliver();
                }
            });
        }
    }

    /** The fix last fed, or null. */
    public static BDLocation getFedLocation() {
        return sLocation;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        sStarted.add(this);
        mHandler.post(mScan);
    }

    public void stop() {
        mStarted = false;
        sStarted.remove(this);
        mHandler.removeCallbacks(mScan);
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Asks for one fix. Returns 0 when it is on its way and 1 when the client is not started,
     * in which case no listener is called.
     */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
        return 0;
    }

    private void deliver() {
        BDLocation location = sLocation;
        if (!mStarted || location == null) {
            return;
        }
        for (BDLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
    }
}
