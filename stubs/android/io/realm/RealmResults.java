// Stand-in for Realm's RealmResults: a live, read-only view of a query; re-evaluated after each store change.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    /**
     * There is no thread or closed-Realm check here, unlike Realm, which throws
     * IllegalStateException on such access.
     */
    private List<E> rows() {
        synchronized (Realm.STORE) {
            if (rows == null || version != Realm.sVersion) {
                rows = query.evaluate(sortField, sortOrder);
                version = Realm.sVersion;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
