/*
 * Static helpers that build window-insets animation objects and read SDK extension versions, each
 * forwarding straight to one platform call with no checks or caching. Because nothing guards the
 * API level, a caller must be running on a platform that provides the called API.
 */
package app.installations;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

// Thin static wrappers around newer platform APIs
public abstract class WindowCompat {
	/**
	 * Lower bound comes first, then upper, matching the platform constructor's order.
	 */
	public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
		return new WindowInsetsAnimation.Bounds(lower, upper);
	}

	public static WindowInsetsAnimation createWindowInsetsAnimation(int types, Interpolator interpolator,
			long durationMillis) {
		return new WindowInsetsAnimation(types, interpolator, durationMillis);
	}

	/**
	 * Looks up the ad services extension rather than an API level, unlike the three methods below.
	 */
	public static int getSdkExtension1000000Version() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

	/**
	 * Passes the R API level as the extension id.
	 */
	public static int getSdkExtension30Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

	public static int getSdkExtension31Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

	public static int getSdkExtension33Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    }

	public static void logExitInfo(ApplicationExitInfo app) {
		app.toString();
	}

	public static void noop() {
	}
}
