package o00o0o.oo0o.oo0.data.entities

/**
 * What book and RSS sources share: the key their cookies are stored under.
 */
interface BaseSource {
    val key: String
}
