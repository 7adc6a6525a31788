package explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Starts activity T with extras (values of the types a Bundle holds).
 */
inline fun <reified T : Activity> Context.startAct(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*extras)))
}
