package config

import app.util.context.ViewHelper
import app.utils.PrefsUtils

/** Whether the purchase dialog writes its own title over the layout's price text (pref "titleEnabled", off by default). */
fun isTitleEnabled(): Boolean = PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "titleEnabled")
