// Stand-in for Realm's RealmModel: marker interface of the classes the Realm stand-in stores.
package io.realm;

public interface RealmModel {
}
