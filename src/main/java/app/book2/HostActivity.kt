// The reader screen is issue 9's: this is only the screen the splash opens when the pref
// defaultToRead is set, with no content yet.
package app.book2

import androidx.appcompat.app.AppCompatActivity

class HostActivity : AppCompatActivity()
