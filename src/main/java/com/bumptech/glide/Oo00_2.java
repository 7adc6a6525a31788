package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Image loading through Glide, and the datatransport log tag (one class after shrinking).
 */
public final class Oo00_2 {

    private Oo00_2() {}

    /** A Glide request for the image at url (a web address or a local path). */
    public static RequestBuilder<Drawable> oOoooo0O0O(Context context, String url) {
        return Glide.with(context).load(url);
    }

    /**
     * The log tag of Google's datatransport runtime (merged into this class by the shrinker): used
     * by TaskDispatcher kind 1 and ccO0O0O_2.
     */
    public static String o0oo00(String tag) {
        return "TRuntime." + tag;
    }
}
