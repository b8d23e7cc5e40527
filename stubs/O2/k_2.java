// Stand-in for Google measurement's obfuscated local store: its database, transactions and the
// batches handed back for a retry.
package O2;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class k_2 extends F.q_2 {
    public SQLiteDatabase database;
    public final List<Object> retries = new ArrayList<>();

    public SQLiteDatabase E() {
        return database;
    }

    public void h() {
        d0_2.f(a);
    }

    public void i() {
        d0_2.f(database);
    }

    public void Q() {
        E().beginTransaction();
    }

    public void r() {
        E().setTransactionSuccessful();
    }

    public void R() {
        E().endTransaction();
    }

    public void S(List batch) {
        retries.addAll(batch);
    }
}
