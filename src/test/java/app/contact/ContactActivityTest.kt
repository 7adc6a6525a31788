/*
 * Checks the contact form's submit button in three steps, reading each outcome from the latest
 * toast. An empty message is refused first, then a wrong email address, and then a valid email
 * lets the message be sent.
 */
package app.contact

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

    @Test
    fun submitRefusesAnEmptyMessageAndAWrongEmailAndSendsAValidOne() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val b = activity.binding

        b.submitButton.performClick()
        assertEquals("Please enter your message", ShadowToast.getTextOfLatestToast())

        b.nameInput.setText("The app closes when I open a book")
        // "me@example" has no dot after the @, and it is expected to be refused even though the
        // message is filled in.
        b.contactInput.setText("me@example")
        b.submitButton.performClick()
        assertEquals("Please enter a correct email address", ShadowToast.getTextOfLatestToast())

        b.contactInput.setText("reader.one@gmail.com")
        b.submitButton.performClick()
        assertEquals("Thank you, your message has been sent", ShadowToast.getTextOfLatestToast())
    }
}
