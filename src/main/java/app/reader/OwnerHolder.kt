package app.reader

/**
 * The owner handed to ViewHelper.applyBounds; ViewHelper reads no member of it.
 */
class OwnerHolder
