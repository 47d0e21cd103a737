/*
 * Supplies app-wide objects: two Retrofit-backed AppApiClient instances, two Glide request
 * managers with the same default options, and the application object as a qualified Context. The
 * Glide providers take the @ApplicationContext Context that provideApplicationContext derives from
 * Vbox. Each API client gets its own OkHttpClient from getHttpClient.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.application.Vbox;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.di.annotation.ApplicationContext;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApplicationModule {

    /** Setting that points both clients at another server (the backend stand-in on this machine). */
    public static final String BACKEND_URL = "vbox.backend.url";

    /**
     * The base URL is the BACKEND_URL system property when set, otherwise the built-in default.
     * Retrofit rejects a base URL without a trailing slash, so an override must end in '/'.
     * Singleton makes the component keep one client.
     */
    @Provides
    @Singleton
    AppApiClient getApiClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BACKEND_URL, "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build()
                .create(AppApiClient.class);
    }

    @Provides
    @Named("DramaTime")
    @Singleton
    AppApiClient getDramaTimeApiClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BACKEND_URL, "https://media.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build()
                .create(AppApiClient.class);
    }

    /**
     * A new client is built on every call, so the two API clients do not share a connection pool.
     * Connecting and reading each allow 60 seconds before the call fails with a timeout.
     */
    private OkHttpClient getHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor logs nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }


    @Named("Square")
    @Provides
    @Singleton
    public RequestManager provideSquareGlide(@ApplicationContext Context context){
        // The first options replace the manager's defaults, then the placeholder and error options
        // are merged on top; both show the same drawable. ARGB_8888 is preferred and hardware
        // bitmaps are disallowed.
        return Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder));
    }

    @Provides
    @Singleton
    public RequestManager provideGlide(@ApplicationContext Context context){
        return Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder));
    }

    /**
     * Returns the given application object unchanged under the ApplicationContext qualifier, so
     * Context consumers can be told apart from other Context bindings.
     */
    @ApplicationContext
    @Provides
    public Context provideApplicationContext(Vbox application) {
        return application;
    }
}
