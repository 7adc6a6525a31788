package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Image loading through Glide; also the log-tag helper of Google's datatransport runtime (not
 * served), which the shrinker filed under this same name (used by TaskDispatcher kind 1 and
 * ccO0O0O_2).
 */
public final class Oo00_2 {

    private Oo00_2() {}

    /** A Glide request for the image at url (a web address or a local path). */
    public static RequestBuilder<Drawable> oOoooo0O0O(Context context, String url) {
        return Glide.with(context).load(url);
    }

    /** A Glide request for the image in bytes. */
    public static RequestBuilder<Drawable> oooo00O0oo0(Context context, byte[] bytes) {
        return Glide.with(context).load(bytes);
    }

    /** The datatransport runtime's log tag for tag. */
    public static String o0oo00(String tag) {
        return "TRuntime." + tag;
    }

    /** The file path of uri: its path for a file uri or one without scheme, else null. */
    public static String oOOooOooO0O0(Context context, Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || "file".equals(scheme) ? uri.getPath() : null;
    }
}
