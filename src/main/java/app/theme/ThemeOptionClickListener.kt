/*
 * Handles clicks on the add-theme screen, with actionType choosing the action. 0 validates the
 * form and saves the theme, and 1 opens an image picker. 2, 3, 4 and any other value open a color
 * dialog seeded with the day background, day text, night background or night text color. Saving
 * copies the owner's name, colors and background fields into a ReadBookConfig config and updates
 * the style and background lists. It then posts an upConfig event, persists, and finishes this
 * screen and every open MineThemeActivity. Each color dialog is tagged with the owner's matching
 * request-code id so its result can be told apart.
 */
package app.theme

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.bumptech.glide.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R
import java.lang.ref.WeakReference
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import app.help.ActivityStack
import app.help.config.ReadBookConfig

class ThemeOptionClickListener(
        val owner: AddThemeActivity,
        val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // 保存
                val addConfigName =
                        "book_theme_add_config_" + owner.binding.etThemeName.text
                if (owner.binding.etThemeName.text.isNullOrEmpty()) {
                    ToastUtils.toast(
                            owner,
                            owner.resources.getString(R.string.theme_name)
                    )
                    return
                }
                // The duplicate-name check applies only when configEditIndex is 0, so an edit may
                // keep a name findBgConfigIndex already finds.
                if (owner.findBgConfigIndex() >= 0 &&
                        owner.configEditIndex == 0) {
                    ToastUtils.toast(
                            owner,
                            owner.resources.getString(R.string.theme_name_cannot_same)
                    )
                    return
                }
                // 文字颜色仍为默认值时只提示
                if (owner.binding.addThemeColor.text == owner.resources.getString(R.string.default_txt)) {
                    ToastUtils.toast(
                            owner,
                            owner.resources.getString(R.string.theme_text_color_tips)
                    )
                    return
                }
                // The save is blocked only when all three hold: the background color is still the
                // default, no image preview is visible, and the image label still shows its
                // placeholder text.
                if (owner.binding.addThemeBgColor.text == owner.resources.getString(R.string.default_txt) &&
                        owner.binding.ivThemeBg.visibility == View.GONE &&
                        owner.binding.tvBgImageName.text == owner.resources.getString(
                                R.string.image
                        )
                ) {
                    ToastUtils.toast(
                            owner,
                            owner.resources.getString(R.string.themetips)
                    )
                    return
                }

                // 从配置列表中查找已添加的配置项
                val index =
                        ReadBookConfig.configList.indexOfFirst {
                            it.name.startsWith(
                                    "book_theme_add_config_"
                            )
                        }
                val config = if (index == -1) {
                    ReadBookConfig.Config()
                } else {
                    ReadBookConfig.configList[index]
                }
                with(config) {
                    textColor = owner.textColorHex
                    bgStrNight = owner.bgColorNightHex
                    textColorNight = owner.textColorNightHex
                    // bgType 1 or 2 stores owner.bgStr; any other type stores the day background
                    // color hex.
                    bgStr =
                            if (owner.bgType == 2 ||
                                    owner.bgType == 1
                            ) {
                                owner.bgStr
                            } else {
                                owner.bgColorHex
                            }
                    bgType = owner.bgType
                    name = addConfigName
                }
                // A new config is appended and selected at the last index. For example, a list of
                // 4 grows to 5 and styleSelect becomes 4.
                if (index == -1) {
                    ReadBookConfig.configList.add(config)
                    ReadBookConfig.styleSelect =
                            ReadBookConfig.configList.size - 1
                } else {
                    ReadBookConfig.styleSelect = index
                }
                // configEditIndex 0 inserts a getNewConfig copy at the head of bgColorConfigList.
                // A value of 1 replaces the entry at selectedBgIndex, but not when that is -1. Any
                // other value leaves the list unchanged.
                if (owner.configEditIndex == 0) {
                    ReadBookConfig.bgColorConfigList
                            .add(
                                    0,
                                    ReadBookConfig.getNewConfig(
                                            config
                                    )
                            )
                }
                if (owner.configEditIndex == 1 &&
                        owner.selectedBgIndex != -1
                ) {
                    ReadBookConfig.bgColorConfigList[owner
                            .selectedBgIndex] =
                            ReadBookConfig.getNewConfig(
                                    config
                            )
                }
                // Subscribers to "upConfig" receive false, and then save persists the lists and
                // selection.
                LiveEventBus.get<Boolean>(
                                "upConfig"
                        ).post(
                                false
                        )
                ReadBookConfig.save()
                owner.finish()
                // 关闭已打开的主题列表页面
                val finishList = ArrayList<WeakReference<Activity>>()
                for (reference in ActivityStack.activities) {
                    if (reference.get()?.javaClass == MineThemeActivity::class.java) {
                        finishList.add(reference)
                    }
                }
                finishList
                        .forEach {
                            it.get()?.finish()
                        }
            }
            1 -> {
                // Opens the owner's selectImage launcher filtered to any image MIME type.
                owner.selectImage.launch("image/*")
            }
            2 -> {
                ColorPickerDialog.newBuilder()
                        .apply {
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // string, so bgColorHex must hold a valid color such as "#FFFFFF".
                            setColor(Color.parseColor(
                                            owner.bgColorHex
                                    ))
                            setShowAlphaSlider(false)
                            setDialogType(
                                    1)
                            setDialogId(owner.bgColorRequestCode)
                        }
                        .show(
                                owner
                        )
            }
            3 -> {
                ColorPickerDialog.newBuilder()
                        .apply {
                            // textColorHex must likewise be a parseable color string.
                            setColor(Color.parseColor(
                                            owner.textColorHex
                                    ))
                            setShowAlphaSlider(false)
                            setDialogType(
                                    1)
                            setDialogId(owner.textColorRequestCode)
                        }
                        .show(
                                owner
                        )
            }
            4 -> {
                ColorPickerDialog.newBuilder()
                        .apply {
                            // The night background color seeds this dialog and must also parse.
                            setColor(Color.parseColor(
                                            owner.bgColorNightHex
                                    ))
                            setShowAlphaSlider(false)
                            setDialogType(
                                    1)
                            setDialogId(owner.bgColorNightRequestCode)
                        }
                        .show(
                                owner
                        )
            }
            else -> {
                // This branch covers 5 and any other actionType, opening the night text color
                // dialog.
                ColorPickerDialog.newBuilder()
                        .apply {
                            setColor(Color.parseColor(
                                            owner.textColorNightHex
                                    ))
                            setShowAlphaSlider(false)
                            setDialogType(
                                    1)
                            setDialogId(owner.textColorNightRequestCode)
                        }
                        .show(
                                owner
                        )
            }
        }
    }

}
