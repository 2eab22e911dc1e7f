// Stand-in for Realm's RealmList: the to-many list field of a model, kept with its owner.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
