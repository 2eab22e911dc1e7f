// Stand-in for Banner 1.4 OnBannerListener: told which image (zero-based) was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
