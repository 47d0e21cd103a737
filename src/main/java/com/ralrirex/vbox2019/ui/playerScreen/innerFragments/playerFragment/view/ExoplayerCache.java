/*
 * Holds one process-wide ExoPlayer disk cache, created on the first request in the app's cache
 * directory and shared by every later caller.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class ExoplayerCache {

    private static Cache cache;

    public static Cache getCache(Context context){
        if (cache == null) {
            // Least recently used entries are evicted once the cache passes 100*1024*1024 =
            // 104,857,600 bytes; the first caller's context fixes the directory.
            cache = new SimpleCache(context.getCacheDir(), new LeastRecentlyUsedCacheEvictor(100*1024*1024));
        }
        return cache;
    }
}
