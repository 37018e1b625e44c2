package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for Realm's query results (see Realm): the rows a query found, readable and deletable. */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> rows;

    RealmResults(Realm realm, Class<E> clazz, List<String> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return realm.read(rows.get(index), clazz);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the found rows from the database (within a transaction). */
    public boolean deleteAllFromRealm() {
        synchronized (realm) {
            List<String> table = realm.table(clazz);
            boolean deleted = false;
            for (String row : rows) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == row) {
                        table.remove(i);
                        deleted = true;
                        break;
                    }
                }
            }
            return deleted;
        }
    }
}
