/*
 * Holds a configuration payload that Gson decodes from JSON, with each SerializedName key matching
 * its property name. It carries update text and links, version codes, audio and TTS import
 * settings, ad timing, counts and positions, and DeleteSource entries. Probabilities, counts and
 * expire times are typed as strings, so callers must parse them.
 */
package o00o0o.oo0o.oo0.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin emits no no-argument constructor. Gson then builds
 * the object without running the constructor, and absent keys leave ttsVCode, audioVCode and
 * evaluate as 0, 0 and false rather than 1, 1 and true.
 */
data class InitConfigBean(
    @SerializedName("updateContent")
    var updateContent: String,
    @SerializedName("info")
    var info: String,
    @SerializedName("audioUrl")
    var audioUrl: String,
    @SerializedName("homeUrl")
    var homeUrl: String,
    @SerializedName("downloadLink")
    var downloadLink: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("vcode")
    var vcode: String,
    @SerializedName("deleteVCode")
    var deleteVCode: Int,
    @SerializedName("version")
    var version: String,
    @SerializedName("interShowProb")
    var interShowProb: String,
    @SerializedName("openExpireTime")
    var openExpireTime: String,//Splash过期时间
    @SerializedName("openAdCount")
    var openAdCount: String,//Splash广告加载数
    @SerializedName("cacheExpireTime")
    var cacheExpireTime: String,//缓存广告过期时间
    @SerializedName("nativeAdShowPosition")
    var nativeAdShowPosition: String,//广告显示位置
    @SerializedName("exploreAdShowPosition")
    var exploreAdShowPosition: String,//探索广告显示位置
    @SerializedName("nativeAdRepeatLoad")
    var nativeAdRepeatLoad: Boolean,//原生广告重复加载
    @SerializedName("exploreAdDataCount")
    var exploreAdDataCount: String,
    @SerializedName("exploreDefaultShowSource")
    var exploreDefaultShowSource: String,
    @SerializedName("ttsImportUrl")
    var ttsImportUrl: String,
    @SerializedName("ttsVCode")
    var ttsVCode: Int = 1,
    @SerializedName("audioVCode")
    var audioVCode: Int = 1,
    @SerializedName("evaluate")
    var evaluate: Boolean = true,
    @SerializedName("deleteSource")
    var deleteSource: List<DeleteSource>
)
