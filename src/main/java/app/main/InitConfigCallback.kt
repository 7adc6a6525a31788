/*
 * Handles the OkHttp reply to the init-config request, and each path ends by posting an
 * InitConfigBean or null to MainViewModel.initConfigLiveData. A successful body is decrypted,
 * normalized and parsed with Gson. A non-null result has its JSON and the current time saved to
 * preferences before it is posted. Every failure falls back to decrypting and parsing
 * AppConfig.initbean, and posts null if that is empty or unreadable. The failures are a network
 * error, a non-2xx status, a missing body, a null parse result or a parse exception.
 */
package app.main

import o00o0o.oo0o.oo0.data.entities.InitConfigBean
import app.help.config.AppConfig
import app.util.context.ViewHelper
import app.utils.ExploreTextUtils
import app.utils.GsonProvider
import app.utils.PrefsUtils
import com.bumptech.glide.ToastUtils
import crypto.CryptoUtils.decrypt
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Results go out through postValue, which can be called from the thread that runs these callbacks.
 */
class InitConfigCallback(val viewModel: MainViewModel) : Callback {

    override fun onFailure(call: Call, e: IOException) {

        // A null or empty exception message shows no toast, but the fallback still runs.
        val errDes = e.message ?: ""
        if (errDes.length > 0) {
            ToastUtils.toast(ViewHelper.getAppContext(), errDes)
        }
        // Fall back to the locally stored (encrypted) init config
        AppConfig.initbean.let {
            // An empty store skips decryption and posts null straight away; otherwise the stored
            // bytes are decrypted and read as UTF-8 JSON.
            if (it.isNotEmpty()) {
                runCatching {
                    GsonProvider.getGson().fromJson(String(decrypt(it.toByteArray()), Charsets.UTF_8), InitConfigBean::class.java)
                }.onSuccess {
                    viewModel.initConfigLiveData.postValue(it)
                }.onFailure {
                    // A stored config that fails to decrypt or parse is reported to PrefsUtils,
                    // and null is still posted so observers get an answer.
                    PrefsUtils.onConfigParseFailed(ViewHelper.getAppContext())
                    it.printStackTrace()
                    viewModel.initConfigLiveData.postValue(null)
                }

            } else {
                viewModel.initConfigLiveData.postValue(null)
            }
        }

    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx reply never reads its body. It takes the same stored fallback as onFailure and
        // then closes the response itself.
        if (!response.isSuccessful) {
            "Response is not successful".let {
                if (it.isNotEmpty()) {
                    ToastUtils.toast(ViewHelper.getAppContext(), it)
                }
            }
            AppConfig.initbean.let {
                if (it.isNotEmpty()) {
                    runCatching {
                        GsonProvider.getGson().fromJson(String(decrypt(it.toByteArray()), Charsets.UTF_8), InitConfigBean::class.java)
                    }.onSuccess {
                        viewModel.initConfigLiveData.postValue(it)
                    }.onFailure {
                        PrefsUtils.onConfigParseFailed(ViewHelper.getAppContext())
                        it.printStackTrace()
                        viewModel.initConfigLiveData.postValue(null)
                    }

                } else {
                    viewModel.initConfigLiveData.postValue(null)
                }
            }

            response.close()
            return
        }
        // When body is null, the ?: run block below shows a toast and uses the stored fallback.
        response.body?.let { responseBody ->

            val json = runCatching {
                ExploreTextUtils.normalizeJson(decrypt(responseBody.bytes()).toString(charset = Charsets.UTF_8))
            }.getOrElse {
                it.printStackTrace()
                ""
            }
            runCatching {
                GsonProvider.getGson().fromJson(json, InitConfigBean::class.java)
            }.onSuccess {
                // A null bean means the payload was empty or unreadable, so it takes the stored
                // fallback instead of being posted.
                if (it != null) {
                    // Only a real payload is saved, under keyLastRequestTime and initJson. The
                    // saved JSON is the decrypted, normalized text.
                    if (json.isNotEmpty()){
                        System.currentTimeMillis().let {
                            PrefsUtils.putLong(ViewHelper.getAppContext(), "keyLastRequestTime", it)
                            PrefsUtils.putString(ViewHelper.getAppContext(), "initJson", json)
                        }
                    }
                    viewModel.initConfigLiveData.postValue(it)
                } else {
                    "".let {
                        if (it.isNotEmpty()) {
                            ToastUtils.toast(ViewHelper.getAppContext(), it)
                        }
                    }
                    AppConfig.initbean.let {
                        if (it.isNotEmpty()) {
                            runCatching {
                                GsonProvider.getGson().fromJson(String(decrypt(it.toByteArray()), Charsets.UTF_8), InitConfigBean::class.java)
                            }.onSuccess {
                                viewModel.initConfigLiveData.postValue(it)
                            }.onFailure {
                                PrefsUtils.onConfigParseFailed(ViewHelper.getAppContext())
                                it.printStackTrace()
                                viewModel.initConfigLiveData.postValue(null)
                            }

                        } else {
                            viewModel.initConfigLiveData.postValue(null)
                        }
                    }
                }
            }.onFailure {
                // A Gson exception shows its message, if it has one, and then uses the same stored
                // fallback.
                it.printStackTrace()
                val errDes = it.message ?: ""
                if (errDes.length > 0) {
                    ToastUtils.toast(ViewHelper.getAppContext(), errDes)
                }
                AppConfig.initbean.let {
                    if (it.isNotEmpty()) {
                        runCatching {
                            GsonProvider.getGson().fromJson(String(decrypt(it.toByteArray()), Charsets.UTF_8), InitConfigBean::class.java)
                        }.onSuccess {
                            viewModel.initConfigLiveData.postValue(it)
                        }.onFailure {
                            PrefsUtils.onConfigParseFailed(ViewHelper.getAppContext())
                            it.printStackTrace()
                            viewModel.initConfigLiveData.postValue(null)
                        }

                    } else {
                        viewModel.initConfigLiveData.postValue(null)
                    }
                }

            }
        } ?: run {
            "body is empty".let {
                if (it.isNotEmpty()) {
                    ToastUtils.toast(ViewHelper.getAppContext(), it)
                }
            }
            // A missing body is treated like a failed request: a toast, then the stored config or
            // null.
            AppConfig.initbean.let {
                if (it.isNotEmpty()) {
                    runCatching {
                        GsonProvider.getGson().fromJson(String(decrypt(it.toByteArray()), Charsets.UTF_8), InitConfigBean::class.java)
                    }.onSuccess {
                        viewModel.initConfigLiveData.postValue(it)
                    }.onFailure {
                        PrefsUtils.onConfigParseFailed(ViewHelper.getAppContext())
                        it.printStackTrace()
                        viewModel.initConfigLiveData.postValue(null)
                    }

                } else {
                    viewModel.initConfigLiveData.postValue(null)
                }
            }

        }

    }
}
