/*
 * Singleton that measures the server-minus-device clock offset on each synchronize call and adds
 * it to device times; ActivityComponent uses it to judge token expiry.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.model.response.ConfigResponse;

import java.util.Date;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Keeps the difference between the backend's clock and the device's, so event times can be sent
 * in backend time.
 */
public class BackendTimeSync {

    private static BackendTimeSync instance;
    /**
     * Both fields are written on an RxJava io thread and read elsewhere, hence volatile. The
     * offset is 0 until the first successful answer, so before then toServerTime returns the
     * device time unchanged.
     */
    private volatile long offsetMillis;
    private volatile boolean synchronized_;

    private BackendTimeSync() {
    }

    public static synchronized BackendTimeSync getInstance() {
        if (instance == null) {
            instance = new BackendTimeSync();
        }
        return instance;
    }

    public boolean isSynchronized() {
        return synchronized_;
    }

    /**
     * Asks the backend for its time; the offset is kept once the answer arrives.
     */
    public void synchronize() {
        final long requestedAt = System.currentTimeMillis();
        AccountInfoService.getInstance().getConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ConfigResponse>() {
                    @Override
                    public void accept(ConfigResponse response) {
                        if (response.getServerTime() != null) {
                            long now = System.currentTimeMillis();
                            // Takes the midpoint of request and reply as the moment the server
                            // read its clock: sent at 1000, answered at 1400, server time 5200
                            // gives 5200 - 1200 = 4000 ms.
                            offsetMillis = response.getServerTime().getTime() - (requestedAt + now) / 2;
                            synchronized_ = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure, as with a reply that has no server time, the previous offset
                        // and flag stay as they were.
                        DebugLogger.logError("Backend time synchronization failed");
                    }
                });
    }

    public Date toServerTime(Date deviceTime) {
        if (deviceTime == null) return null;
        return new Date(deviceTime.getTime() + offsetMillis);
    }
}
