/*
 * Screen for creating or editing a reading theme: a name, day and night text and background
 * colors, and a background that is a color, a bundled image from the "bg" assets, or a picked
 * image. onActivityCreated fills the fields from intent extras when a config name is passed. It
 * then paints the night swatches, builds the horizontal list of asset images and wires the option
 * buttons. Color picker results come back through onColorSelected, keyed by the four request
 * codes. The hex fields, bgType and bgStr hold the theme being built.
 */
package app.theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.help.config.ReadBookConfig
import androidx.activity.result.contract.ActivityResultContracts
import app.utils.gone
import app.utils.setEdgeEffectColor
import app.utils.visible
import com.bumptech.glide.Oo00_2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ActivityAddThemeBinding
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import app.pager.ListDividerDecoration
import app.installations.CoroutineHelper
import ui.explosion.UiUtils

// 添加新主题
class AddThemeActivity : BaseActivity<ActivityAddThemeBinding>(), ColorPickerDialogListener {

    // 配置索引，用于编辑主题时传递参数
    var configEditIndex = 0
    /**
     * Uses the default setContentView = false, so this delegate only inflates the layout and never
     * attaches its root itself.
     */
    override val binding by viewBinding(ActivityAddThemeBinding::inflate)

    // 图片选择器
    val selectImage = registerForActivityResult(ActivityResultContracts.GetContent(), BgImagePickCallback(this))

    // 背景路径
    lateinit var bgStr:String

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * 将Color转换成十六进制颜色代码
         */
        fun colorToHex(color: Int): String {
            // Drops the alpha byte from the ARGB hex string, e.g. 0xFF112233 gives "ff112233" and
            // then "#112233".
            return "#" + Integer.toHexString(color).substring(2)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Attached before the name is prefilled below, so the watcher also sees that programmatic
        // setText.
        binding.etThemeName.addTextChangedListener(SwitchingTextWatcher(this, 0))
        // 从 Intent 中获取传递的主题配置和 configIndex 数据
        val intent = intent
        intent?.let {
            var name = intent.getStringExtra("config_name")?:""
            // An empty or missing name means a new theme, and every field keeps its default.
            if (name.isNotEmpty()) {
                configEditIndex = intent.getIntExtra("config_edit", configEditIndex) // 获取编辑上的索引

                var textColor = intent.getStringExtra("config_textColor")?:""
                // The night extras fall back to the current defaults when they are absent.
                textColorNightHex = intent.getStringExtra("config_textColorNight")?:textColorNightHex
                bgType = intent.getIntExtra("config_bgType", bgType)
                bgColorNightHex = intent.getStringExtra("config_bgStrNight")?:bgColorNightHex
                bgStr = intent.getStringExtra("config_bgStr")?:""

                // 使用获取的数据
                binding.etThemeName.setText(name.substring("book_theme_add_config_".length))
                // Must run after the name is set, because findBgConfigIndex reads the edit text.
                selectedBgIndex = findBgConfigIndex()

                if (bgType == 2){
                    // With bgType 2, bgStr is treated as an image source, centre-cropped into the
                    // preview that replaces the placeholder.
                    Oo00_2.oOoooo0O0O(this, bgStr)
                        .centerCrop()
                        .into(binding.ivThemeBg)
                    binding.addThemeBgImage.gone()
                    binding.ivThemeBg.visible()
                } else if (bgType == 1 && bgStr.endsWith(".webp")) {
                    // With bgType 1, bgStr is an asset file name shown without its extension, e.g.
                    // "paper.webp" shows as "paper".
                    binding.tvBgImageName.setText(bgStr.substringBeforeLast("."))
                }else if (bgStr.isNotEmpty()){
                    // Any other non-empty bgStr is treated as a color string, and Color.parseColor
                    // throws if it is not one.
                    binding.addThemeBgColor.setText(bgStr)
                    bgColorHex = bgStr
                    binding.addThemeBgColor.setBackgroundColor(Color.parseColor(bgStr))
                    UiUtils.applyContrastTextColor(binding.addThemeBgColor, Color.parseColor(bgStr))
                }
                if (textColor.isNotEmpty()){
                    binding.addThemeColor.setText(textColor)
                    textColorHex = textColor
                    binding.addThemeColor.setBackgroundColor(Color.parseColor(textColor))
                    UiUtils.applyContrastTextColor(binding.addThemeColor, Color.parseColor(textColor))
                }
            }
        }
        // The night swatches are painted in both modes, from the intent values or from the
        // defaults.
        binding.addThemeBgColorTvNight.setText(bgColorNightHex)
        binding.addThemeBgColorTvNight.setBackgroundColor(Color.parseColor(bgColorNightHex))
        binding.addThemeColorTvNight.setText(textColorNightHex)
        binding.addThemeColorTvNight.setBackgroundColor(Color.parseColor(textColorNightHex))

        UiUtils.applyContrastTextColor(binding.addThemeBgColorTvNight, Color.parseColor(bgColorNightHex))
        UiUtils.applyContrastTextColor(binding.addThemeColorTvNight, Color.parseColor(textColorNightHex))

        // 设置图片列表
        val divider = ListDividerDecoration(this).apply {
            drawLast = false // 不绘制最后一个分隔线
            leadingSpace = false
            this.divider = ColorDrawable(ContextCompat.getColor(this@AddThemeActivity, R.color.transparent))
            dividerSize = 20
        }
        binding.addThemeAppBgList.setEdgeEffectColor(CoroutineHelper.accentColor(this))
        binding.addThemeAppBgList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Prevents the spacing decoration from being stacked twice if this setup runs again on the
        // same list.
        if (binding.addThemeAppBgList.itemDecorationCount == 0) {
            binding.addThemeAppBgList.addItemDecoration(divider)
        }
        binding.addThemeAppBgList.adapter = bgAdapter

        binding.selectBgImage.setOnClickListener(ThemeOptionClickListener(this, 1))
        binding.addThemeSave.setOnClickListener(ThemeOptionClickListener(this, 0))
        binding.selectBgColor.setOnClickListener(ThemeOptionClickListener(this, 2))
        binding.selectBgColorNight.setOnClickListener(ThemeOptionClickListener(this, 4))
        binding.selectTextColorNight.setOnClickListener(ThemeOptionClickListener(this, 5))
        binding.selectTextColor.setOnClickListener(ThemeOptionClickListener(this, 3))

        // 读取内置背景图片
        val bgList = assets.list("bg")
        // assets.list returns the file names under "bg"; when the result is null the list stays
        // empty and no item click listener is set.
        if (bgList != null) {
            bgAdapter.setList(bgList.toMutableList<Any>())
            if (bgType == 1) {
                // Preselects the asset whose file name equals bgStr, or -1 when none matches.
                bgAdapter.selectedPosition = bgAdapter.data.indexOfFirst { it == bgStr }
            }
            // Refreshes and scrolls only for a valid index, so -1 or an out-of-range value is
            // ignored.
            if (bgAdapter.selectedPosition != -1 && bgAdapter.selectedPosition < bgAdapter.data.size) {
                bgAdapter.notifyItemChanged(bgAdapter.selectedPosition)
                binding.addThemeAppBgList.scrollToPosition(bgAdapter.selectedPosition)
            }
        }
        bgAdapter.setOnItemClickListener(BgImageClickListener(this))
    }

    // 背景图片列表
    val bgAdapter by lazy { BgAppAdapter() }

    fun initView() {}

    /**
     * These ids must stay distinct, because onColorSelected picks its branch by comparing dialogId
     * against them.
     */
    val textColorRequestCode = 100
    val bgColorRequestCode = 101
    val bgColorNightRequestCode = 102
    val textColorNightRequestCode = 103

    var textColorHex = "#000000"
    var textColorNightHex = "#adadad"
    var bgColorHex = "#000000"
    var bgColorNightHex = "#000000"

    /**
     * -1 means no background has been chosen, and onColorSelected sets 0 when a day background
     * color is picked.
     */
    var bgType = -1

    /**
     * Index into ReadBookConfig.bgColorConfigList of the theme being edited, or -1.
     */
    var selectedBgIndex = -1

    // 背景图片列表 适配器
    inner class BgAppAdapter : BaseBinderAdapter() {
        /**
         * -1 means no asset image is highlighted.
         */
        var selectedPosition = -1 // 用于记录选中的位置

        init {
            // Every String item in the list, an asset file name, is rendered by BgImageItemBinder.
            addItemBinder(String::class.java, BgImageItemBinder(this@BgAppAdapter))
        }
    }

    override fun onColorSelected(dialogId: Int, color: Int) {
        if (dialogId == textColorRequestCode) {
            // 处理用户选择的文本颜色
            textColorHex = colorToHex(color)
            binding.addThemeColor.text = textColorHex
            binding.addThemeColor.setBackgroundColor(color)
            UiUtils.applyContrastTextColor(binding.addThemeColor, color)
        } else if (dialogId == bgColorRequestCode) {
            // 处理用户选择的背景颜色
            binding.addThemeBgImage.visible()
            binding.ivThemeBg.gone()
            bgColorHex = colorToHex(color)
            binding.addThemeBgColor.text = bgColorHex
            binding.addThemeBgColor.setBackgroundColor(color)
            binding.tvBgImageName.text = resources.getString(R.string.background_pic)
            bgType = 0
            UiUtils.applyContrastTextColor(binding.addThemeBgColor, color)
            // Only the previously selected row is refreshed, which drops its highlight without
            // rebinding the whole list.
            val oldIndex = bgAdapter.selectedPosition

            bgAdapter.selectedPosition = -1
            if (oldIndex >= 0) {
                bgAdapter.notifyItemChanged(oldIndex)
            }
            binding.addThemeAppBgList.scrollToPosition(0)

        } else if (dialogId == textColorNightRequestCode) {
            // 处理用户选择的文本颜色
            textColorNightHex = colorToHex(color)
            binding.addThemeColorTvNight.text = textColorNightHex
            binding.addThemeColorTvNight.setBackgroundColor(color)
            UiUtils.applyContrastTextColor(binding.addThemeColorTvNight, color)

        } else if (dialogId == bgColorNightRequestCode) {
            // 处理用户选择的背景颜色
            bgColorNightHex = colorToHex(color)
            binding.addThemeBgColorTvNight.text = bgColorNightHex
            binding.addThemeBgColorTvNight.setBackgroundColor(color)
            UiUtils.applyContrastTextColor(binding.addThemeBgColorTvNight, color)
        }
    }

    /**
     * Dismissal is ignored, so a cancelled picker leaves every color unchanged.
     */
    override fun onDialogDismissed(dialogId: Int) {}

    // 查找背景配置索引的实用函数
    fun findBgConfigIndex(): Int {
        // Compares the full prefixed name, e.g. a typed "Sepia" matches
        // "book_theme_add_config_Sepia", and returns -1 when no entry matches.
        return ReadBookConfig.bgColorConfigList.indexOfFirst { it.name == "book_theme_add_config_${binding.etThemeName.text}" }
    }
}
