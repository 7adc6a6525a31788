package app.io

/**
 * A named marker object, compared by identity.
 */
class SentinelToken(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
