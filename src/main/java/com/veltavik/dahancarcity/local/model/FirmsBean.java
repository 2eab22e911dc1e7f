/*
 * Realm model for one firm of a brand, holding its id, its name and the list of sets under it;
 * CarBrandBean's converters fill it.
 */
package com.veltavik.dahancarcity.local.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * 厂商-车系-车型
 */

@RealmClass
public class FirmsBean implements RealmModel {
	@PrimaryKey
	private int id;
	private String name;
	private RealmList<SetsBean> sets;

	/**
	 * The sets list is never null after construction, so callers can add to getSets() directly.
	 */
	public FirmsBean() {
		setSets(new RealmList<SetsBean>());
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

	public RealmList<SetsBean> getSets() {
		return sets;
	}

	public void setSets(RealmList<SetsBean> sets) {
		this.sets = sets;
	}
}
