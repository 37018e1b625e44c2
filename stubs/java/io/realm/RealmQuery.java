package io.realm;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Realm's query (see Realm): a class's rows in insertion order, up to a limit. */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private long limit = Long.MAX_VALUE;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    public RealmResults<E> findAll() {
        synchronized (realm) {
            List<String> table = realm.table(clazz);
            List<String> rows = new ArrayList<>(table.subList(0, (int) Math.min(limit, table.size())));
            return new RealmResults<>(realm, clazz, rows);
        }
    }
}
