/*
 * Builds Retrofit clients that share one OkHttp client and decode JSON with a lenient Gson. Each
 * client is rooted at a different path under one configurable origin.
 */
package com.privalor.bubode.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {

    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static String origin() {
        // Reads the origin from a JVM system property and falls back to a local default when the
        // property is absent.
        String origin = System.getProperty("bubode.api", "http://127.0.0.1:8080/");
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added here;
        // that also keeps a slash between the origin and suffixes such as admin/api/.
        return origin.endsWith("/") ? origin : origin + "/";
    }

    /**
     * Each call builds a new Retrofit, but all of them reuse the single static OkHttpClient, so
     * they share its connection pool and dispatcher.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                // Replies reach the callers on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().serializeSpecialFloatingPointValues().create()))
                .build();
    }

    public static Retrofit getClient() {
        return build(origin() + "admin/api/");
    }

    public static Retrofit getClient(Context context) {
        return getClient();
    }

    public static Retrofit getClient1(Context context) {
        return build(origin() + "admin/");
    }

    public static Retrofit businessGetClient() {
        return build(origin());
    }
}
