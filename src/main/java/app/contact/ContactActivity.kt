/*
 * Builds the contact screen: clicks on the submit button go to a ClickDispatcher, and tapping the
 * message text starts an email flow. That tap builds a mailto Uri and wraps it in an ACTION_SENDTO
 * intent. It then asks the package manager whether any activity can take the intent, and opens a
 * chooser if one can or shows a short toast if none can.
 */
package app.contact

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import com.teltavik.bk.databinding.ActivityContactBinding
import app.base.BaseActivity
import app.click.ClickDispatcher
import app.theme.viewBinding

class ContactActivity : BaseActivity<ActivityContactBinding>() {

    override val binding by viewBinding(ActivityContactBinding::inflate)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 12))
        binding.messageText.setOnClickListener {
            // Email details
            val emailTo = "support@mail.example"
            val emailSubject = ""
            val emailBody = ""

            // Construct a mailto: Uri
            val emailUri = "mailto:$emailTo?subject=${Uri.encode(emailSubject)}&body=${Uri.encode(emailBody)}"

            // Create the intent
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = emailUri.toUri()
            }

            // MATCH_DEFAULT_ONLY counts only activities that declare the default category, which
            // is what an implicit launch can reach.
            val activities = packageManager.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)

            // Check if there's any app that can handle this
            if (activities.isNotEmpty()) {
                startActivity(Intent.createChooser(emailIntent, "Send email using..."))
            } else {
                Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
