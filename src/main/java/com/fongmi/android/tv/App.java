/*
 * Application entry that exposes itself and its context statically, along with a shared Gson. It
 * offers two ways to run work: execute runs it on a cached thread pool and post runs it on the
 * main thread. onCreate sets the statics first, then registers an activity tracker and a default
 * network callback and starts the spider server.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import app.network.NetworkAvailableCallback;
import app.ui.ActivityTracker;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.SpiderServer;

public class App extends Application {

    public static App instance;
    public static Context context;
    /**
     * A cached pool makes a thread for each task that finds no idle one and reuses idle threads.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Gson gson = new Gson();
    public Activity activity;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        registerActivityLifecycleCallbacks(new ActivityTracker(0, this));
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(new NetworkAvailableCallback());
        SpiderServer.INSTANCE.start();
    }
}
