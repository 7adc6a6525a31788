package rows

/** One field of a source being edited: its current text and the hint shown while it is empty. */
class SourceTextHolder(var text: String?, val hint: Int)
