/*
 * Realm model keyed by an int id and carrying a name. Realm needs the public no-argument
 * constructor, and two objects with the same id cannot coexist in one Realm.
 */
package com.veltavik.dahancarcity.local.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * 车系, stored under its firm in FirmsBean.
 */
@RealmClass
public class SetsBean implements RealmModel {
	@PrimaryKey
	private int id;
	private String name;

	public SetsBean() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
