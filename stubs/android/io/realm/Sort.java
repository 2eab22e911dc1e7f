// Stand-in for Realm's Sort: order of findAllSorted.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
