/*
 * Loads a template of the requested type from the server and hands it to the view when the reply
 * code is "0". A reply code of "1001" triggers getToken(1), and a transport error calls
 * networkFailure. Other codes and non-2xx statuses produce no callback.
 */
package com.veltavik.dahancarcity.module.release;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.TemplateBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 释放车源逻辑
 */
public class ReleaseUsedCarPresenter extends BasePresenter {
    private ReleaseUsedCarView view;
    public ReleaseUsedCarPresenter(ReleaseUsedCarView view) {
        super(view);
        this.view = view;
    }

    /**
     *获取模板内容
     */
    public void getTemplate(int type)
    {
        // The first argument is always 1 and only the type varies with the caller.
        RetrofitService.templateString(1,type, new Callback<TemplateBean>() {
            @Override
            public void onResponse(Call<TemplateBean> call, Response<TemplateBean> response) {
                if (response.isSuccessful())
                {
                    if (response.body().getCode().equals("0"))
                    {
                        view.showTemplate(response.body());
                    }
                    // These are separate ifs, not an else-if; since one code cannot equal both "0"
                    // and "1001", at most one branch runs.
                    if (response.body().getCode().equals("1001"))
                    {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<TemplateBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
