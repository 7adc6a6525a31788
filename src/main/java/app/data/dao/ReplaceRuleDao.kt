/*
 * Adds replace rules to Room; a clashing key aborts the insert.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import o00o0o.oo0o.oo0.data.entities.ReplaceRule

@Dao
interface ReplaceRuleDao {

    @Insert
    fun insert(vararg replaceRule: ReplaceRule)
}
