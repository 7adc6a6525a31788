/*
 * A Runnable that holds a QueryInterceptorDatabase and an SQL string and, when run, passes both to
 * one of two static QueryInterceptorDatabase methods.
 */
package androidx.room;

public final class ooo0O0000O00 implements Runnable {
    // Selects which query callback this instance runs.
    public final int ooo0O0000O00;
    public final QueryInterceptorDatabase ooo0O0oOooO;
    public final String ooo0;

    /**
     * The int argument is the selector: 0 routes to OoooO0OO00o and any other value to
     * o0oooOOooOO. The SQL string is forwarded as given.
     */
    public ooo0O0000O00(QueryInterceptorDatabase queryInterceptorDatabase, String sql, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = queryInterceptorDatabase;
        this.ooo0 = sql;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        String sql = this.ooo0;
        QueryInterceptorDatabase queryInterceptorDatabase = this.ooo0O0oOooO;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.OoooO0OO00o(queryInterceptorDatabase, sql);
                return;
            default:
                QueryInterceptorDatabase.o0oooOOooOO(queryInterceptorDatabase, sql);
                return;
        }
    }
}
