/*
 * A SQLiteDatabase.CursorFactory that stores one object whose required type depends on the
 * selector: 0 expects a SupportSQLiteQuery, and any other value expects a Function4. On each
 * newCursor call it casts that object and passes it, along with all four framework arguments, to
 * the matching static FrameworkSQLiteDatabase method.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class Ooo000OoO_2 implements SQLiteDatabase.CursorFactory {
    public final Object Oo000oo0;
    // Selects how the cursor is created from the held object.
    public final int Ooo000OoO;

    /**
     * The constructor does not check the target type, so a target that does not match the selector
     * only fails later, with a ClassCastException inside newCursor.
     */
    public Ooo000OoO_2(Object target, int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = target;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.Ooo000OoO) {
            case 0:
                return FrameworkSQLiteDatabase.Ooo000OoO((SupportSQLiteQuery) this.Oo000oo0, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.Oo000oo0((Function4) this.Oo000oo0, database, driver, editTable, query);
        }
    }
}
