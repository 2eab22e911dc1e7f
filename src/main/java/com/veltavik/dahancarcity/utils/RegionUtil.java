/*
 * Loads area.json from local resources into a RegionBean at construction, then resolves region
 * codes to labels by searching the top level and one level of children, returning an empty string
 * when nothing matches.
 */
package com.veltavik.dahancarcity.utils;

import android.content.Context;

import com.veltavik.dahancarcity.local.model.RegionBean;

public class RegionUtil {

    private RegionBean regionBean;


    public RegionUtil(Context context){
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    public String getRegion(String regionCode){
        String region = "";
        // Each top-level entry is checked before its children, and the first match wins.
        OUT:for (RegionBean.ContentBean bean : this.regionBean.getContent()){
            if (bean.getValue().equals(regionCode)){
                return bean.getLabel();
            }else {
                for (RegionBean.ContentBean.ChildrenBeanX beanX : bean.getChildren()){
                    if (beanX.getValue().equals(regionCode)){
                        return beanX.getLabel();
                    }
                }
            }
        }
        return region;
    }
}
