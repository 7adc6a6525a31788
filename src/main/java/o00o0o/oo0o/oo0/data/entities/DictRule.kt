package o00o0o.oo0o.oo0.data.entities

/**
 * A dictionary lookup rule, carried by a tab of the dictionary dialog.
 */
class DictRule
