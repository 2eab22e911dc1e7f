// Stand-in for the city picker's CityBean: a city with its area code and districts.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class CityBean {
    private final String id;
    private final String name;
    private final ArrayList<DistrictBean> cityList = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Area code, e.g. "430100". */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The districts of this city. */
    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
