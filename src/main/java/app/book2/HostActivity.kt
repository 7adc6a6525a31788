package app.book2

import androidx.appcompat.app.AppCompatActivity

/** The reader screen; the shelf opens it with the extra "bookUrl". */
class HostActivity : AppCompatActivity()
