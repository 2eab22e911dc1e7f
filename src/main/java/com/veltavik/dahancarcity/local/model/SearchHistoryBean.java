/*
 * Realm model for one search, holding the keyword and when it was searched. There is no primary
 * key, so the same keyword searched twice can be stored as two rows.
 */
package com.veltavik.dahancarcity.local.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class SearchHistoryBean implements RealmModel {

    private Date SearchTime;
    private String keyword;

    public Date getSearchTime() {
        return SearchTime;
    }

    public void setSearchTime(Date searchTime) {
        this.SearchTime = searchTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
