/*
 * Maps a brand, its firms and each firm's sets between the nested network bean types and a local
 * Realm tree of CarBrandBean, FirmsBean and SetsBean. convert1 builds the local tree from a
 * network brand, and convert2 builds a network brand from the local tree. Both copy id and name at
 * every level, plus the brand's icon. The data is nested two levels deep, so an outer loop walks
 * the firms and an inner loop walks each firm's sets.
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
public class CarBrandBean implements RealmModel {
	/**
	 * Realm primary key, so each stored brand row has its own id.
	 */
	@PrimaryKey
	private int id;
	private String name;
	private String icon;
	private RealmList<FirmsBean> firms;

	/**
	 * Starting with an empty list lets convert1 add firms to an object that Realm does not hold
	 * yet.
	 */
	public CarBrandBean() {
		setFirms(new RealmList<FirmsBean>());
	}

	public static CarBrandBean convert1(com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean srcBean) {
		CarBrandBean carBrandBean = new CarBrandBean();
		carBrandBean.setId(srcBean.getId());
		carBrandBean.setIcon(srcBean.getIcon());
		carBrandBean.setName(srcBean.getName());
		for (com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean srcFirm : srcBean.getFirms()) {
			FirmsBean firmsBean = new FirmsBean();
			firmsBean.setId(srcFirm.getId());
			firmsBean.setName(srcFirm.getName());
			carBrandBean.getFirms().add(firmsBean);

			for (com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean.SetsBean srcSet : srcFirm.getSets()) {
				SetsBean setsBean = new SetsBean();
				setsBean.setId(srcSet.getId());
				setsBean.setName(srcSet.getName());
				// Finds the target firm by the source firm's position in the source list. Firms
				// are appended in source order, so source position 0 matches the firm added at
				// position 0 of the result.
				carBrandBean.getFirms().get(srcBean.getFirms().indexOf(srcFirm)).getSets().add(setsBean);
			}
		}
		return carBrandBean;
	}
	public static com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean convert2(CarBrandBean srcBean) {
		com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean carBrandBean = new com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean();
		carBrandBean.setId(srcBean.getId());
		carBrandBean.setIcon(srcBean.getIcon());
		carBrandBean.setName(srcBean.getName());
		for (FirmsBean srcFirm : srcBean.getFirms()) {
			com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean firmsBean = new com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean();
			firmsBean.setId(srcFirm.getId());
			firmsBean.setName(srcFirm.getName());
			carBrandBean.getFirms().add(firmsBean);

			for (SetsBean srcSet : srcFirm.getSets()) {
				com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean.SetsBean setsBean = new com.veltavik.dahancarcity.api.bean.CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean.SetsBean();
				setsBean.setId(srcSet.getId());
				setsBean.setName(srcSet.getName());
				// Sets go straight into firmsBean, which is already in the result, so no lookup by
				// position is needed here.
				firmsBean.getSets().add(setsBean);
			}
		}
		return carBrandBean;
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

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public RealmList<FirmsBean> getFirms() {
		return firms;
	}

	public void setFirms(RealmList<FirmsBean> firms) {
		this.firms = firms;
	}

}
