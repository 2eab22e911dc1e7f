/*
 * Receives version-check results delivered by the update presenter.
 */
package com.veltavik.dahancarcity.module.home;

import com.veltavik.dahancarcity.api.bean.VersionUpdateBean;

public interface VersionUpdateView {

    void getUpdateInfo(VersionUpdateBean versionUpdateBean);
}
