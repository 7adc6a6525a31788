/*
 * Handles the home list HTTP response: a successful body is decrypted, normalized as JSON and
 * parsed into HomeListData, which is posted to the view model's listData. The network error,
 * non-success status, missing body, parse failure and null-result paths each show a load-failed
 * notice and post null, so observers of listData treat null as a failed load.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData
import app.utils.ExploreTextUtils
import app.utils.GsonProvider
import app.utils.notifyLoadFailed
import crypto.CryptoUtils
import app.util.context.ViewHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class HomeDataCallback(private val viewModel: HomeViewModel) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.message
        ViewHelper.getAppContext().notifyLoadFailed()
        // postValue is used because OkHttp delivers callbacks on a background thread.
        viewModel.listData.postValue(null)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            ViewHelper.getAppContext().notifyLoadFailed()
            viewModel.listData.postValue(null)
            // Only this early return closes explicitly; on the other path, reading bytes()
            // consumes and closes the body.
            response.close()

            return
        }
        val bytes = response.body?.bytes()
        if (bytes != null) {

            val json = ExploreTextUtils.normalizeJson(
                String(
                    CryptoUtils.decrypt(bytes),
                    Charsets.UTF_8
                )
            )
            runCatching {
                GsonProvider.getGson().fromJson(json, HomeListData::class.java)
            }.onSuccess { dt ->
                if (dt != null) {
                    viewModel.listData.postValue(dt)
                } else {
                    ViewHelper.getAppContext().notifyLoadFailed()
                    viewModel.listData.postValue(null)
                }
            }.onFailure { e ->
                e.printStackTrace()
                e.message
                ViewHelper.getAppContext().notifyLoadFailed()
                viewModel.listData.postValue(null)
            }
        } else {
            ViewHelper.getAppContext().notifyLoadFailed()
            viewModel.listData.postValue(null)
        }
    }
}
