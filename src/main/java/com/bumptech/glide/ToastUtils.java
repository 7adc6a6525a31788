package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts, shown on the main thread whichever thread asks.
 */
public final class ToastUtils {

    private ToastUtils() {}

    private static void show(Context context, CharSequence text, int duration) {
        Runnable toast = () -> Toast.makeText(context, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    /** A short toast of a string resource. */
    public static void toast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    /** A short toast. */
    public static void toast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** A long toast. */
    public static void longToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }
}
