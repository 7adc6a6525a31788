package app.arcview

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * A book's cover.
 */
class CoverImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /** Whether the latest load failed (ImageLoadListener). */
    @JvmField
    var loadFailed = false

    /**
     * Loads the cover at path; with loadOnlyWifi, away from Wi-Fi only a cached copy is shown.
     * name and author describe the cover.
     */
    fun load(path: String?, name: String?, author: String?, origin: String?, loadOnlyWifi: Boolean) {
        contentDescription = listOfNotNull(name, author).joinToString(" ")
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val onWifi = cm?.getNetworkCapabilities(cm.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        Glide.with(this).load(path).onlyRetrieveFromCache(loadOnlyWifi && !onWifi).listener(ImageLoadListener(this)).into(this)
    }
}
