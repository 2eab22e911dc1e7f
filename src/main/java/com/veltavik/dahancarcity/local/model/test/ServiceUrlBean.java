/*
 * Holds one int, serviceUrltype, which is 0 by default; ServiceUrlBeanPreferences persists it and
 * returns the stored value in place of the field.
 */
package com.veltavik.dahancarcity.local.model.test;

import com.thejoyrun.aptpreferences.AptPreferences;

import io.realm.RealmModel;

@AptPreferences
public class ServiceUrlBean implements RealmModel {
	private int serviceUrltype ;

	public int getServiceUrltype() {
		return serviceUrltype;
	}

	public void setServiceUrltype(int serviceUrltype) {
		this.serviceUrltype = serviceUrltype;
	}
}
