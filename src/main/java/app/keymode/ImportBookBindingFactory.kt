/*
 * Returns a lambda that inflates the import-book layout binding and, if asked, makes its root the
 * activity's content view.
 */
package app.keymode

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.teltavik.bk.databinding.ActivityImportBookBinding

private fun ComponentActivity.importBookBindingFactory(setContentView: Boolean): () -> ViewBinding = {
    ActivityImportBookBinding.inflate(layoutInflater).apply {
        if (setContentView) {
            this@importBookBindingFactory.setContentView(this.root)
        }
    }
}
