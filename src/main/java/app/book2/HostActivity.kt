// The reader screen is issue 9's: this is only the screen the splash (pref defaultToRead) and the
// shelf (extra "bookUrl") open, with no content yet.
package app.book2

import androidx.appcompat.app.AppCompatActivity

class HostActivity : AppCompatActivity()
