/*
 * Shows a car's twelve procedure documents as a list of label and value rows. onCreate reads a
 * comma-separated status string from the launching intent and turns each of its twelve fields into
 * display text through procedureString. It then hands the rows, in a fixed order, to a
 * RecyclerView adapter. The field at index i always feeds row i, so the sender and this screen
 * must agree on the order of the twelve documents.
 */
package com.veltavik.dahancarcity.module.details.details.procedure;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.ProcesureAdapter;
import com.veltavik.dahancarcity.api.bean.KeyValueBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProcedureActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate and null until then, so the adapter can only be
     * set after binding.
     */
    @BindView(R.id.rv_procedure_info)
    RecyclerView rvProcedureInfo;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_procedure2;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Expected as twelve comma-separated flags such as "1,0,1,1,1,1,0,1,1,1,1,1". A missing
        // extra leaves str null.
        String hasProceduresInfo = getIntent().getStringExtra("hasProceduresInfo");
        String[] str = null;
        if (hasProceduresInfo != null) {
            // String.split drops trailing empty fields. So "1,0,,,,,,,,,," yields two parts, not
            // twelve, and falls into the all-dash branch below.
            str = hasProceduresInfo.split(",");
        }
        KeyValueBean goucheng, xingshi, dengji, yuanzhuyinfo, yuanChepai, xinchefapiao, xinchezhibao, xinchebaoyangshouce, cheliangsuoming, jiaoqiangxian, shangyexian, chechuanshui;
        List<KeyValueBean> listBean = new ArrayList<>();
        // Any count other than exactly twelve is not matched field by field. Every row then shows
        // "-" rather than guessing which flag belongs to which document.
        if (str == null || str.length != 12) {
            goucheng = new KeyValueBean("购置税证", "-");
            xingshi = new KeyValueBean("行驶证", "-");
            dengji = new KeyValueBean("登记证", "-");
            yuanzhuyinfo = new KeyValueBean("原车主身份证", "-");
            yuanChepai = new KeyValueBean("原车牌照", "-");
            xinchefapiao = new KeyValueBean("新车发票", "-");
            xinchezhibao = new KeyValueBean("新车质保", "-");
            xinchebaoyangshouce = new KeyValueBean("新车保养手册", "-");
            cheliangsuoming = new KeyValueBean("车辆说明书", "-");
            jiaoqiangxian = new KeyValueBean("交强险单", "-");
            shangyexian = new KeyValueBean("商业险单", "-");
            chechuanshui = new KeyValueBean("车船税证", "-");

        } else {
            //1有0没有
            goucheng = new KeyValueBean("购置税证", procedureString(str[0], "无", "有", "-"));
            xingshi = new KeyValueBean("行驶证", procedureString(str[1], "无", "有", "-"));
            dengji = new KeyValueBean("登记证", procedureString(str[2], "无", "有", "-"));
            yuanzhuyinfo = new KeyValueBean("原车主身份证", procedureString(str[3], "无", "有", "-"));
            yuanChepai = new KeyValueBean("原车牌照", procedureString(str[4], "无", "有", "-"));
            xinchefapiao = new KeyValueBean("新车发票", procedureString(str[5], "无", "有", "-"));
            // The warranty row uses its own pair of texts: "0" gives 过保 and "1" gives 在保.
            xinchezhibao = new KeyValueBean("新车质保", procedureString(str[6], "过保", "在保", "-"));
            xinchebaoyangshouce = new KeyValueBean("新车保养手册", procedureString(str[7], "无", "有", "-"));
            cheliangsuoming = new KeyValueBean("车辆说明书", procedureString(str[8], "无", "有", "-"));
            jiaoqiangxian = new KeyValueBean("交强险单", procedureString(str[9], "无", "有", "-"));
            shangyexian = new KeyValueBean("商业险单", procedureString(str[10], "无", "有", "-"));
            chechuanshui = new KeyValueBean("车船税证", procedureString(str[11], "无", "有", "-"));
        }
        // Rows appear on screen in the order of these adds, which must match the flag order in the
        // intent string.
        listBean.add(goucheng);
        listBean.add(xingshi);
        listBean.add(dengji);
        listBean.add(yuanzhuyinfo);
        listBean.add(yuanChepai);
        listBean.add(xinchefapiao);
        listBean.add(xinchezhibao);
        listBean.add(xinchebaoyangshouce);
        listBean.add(cheliangsuoming);
        listBean.add(jiaoqiangxian);
        listBean.add(shangyexian);
        listBean.add(chechuanshui);
        rvProcedureInfo.setAdapter(new ProcesureAdapter(R.layout.auction_procesure_item, listBean));
    }

    /**
     * Maps one flag to text: "0" returns str1, "1" returns str2, and anything else returns the
     * fallback str3. The fallback covers values such as "2", " 1" or an empty field. For example,
     * procedureString("0", "无", "有", "-") gives 无. status must not be null, since switching on a
     * null String throws, but values from split never are.
     */
    private String procedureString(String status, String str1, String str2, String str3) {
        String str = str3;
        switch (status) {
            case "0":
                str = str1;
                break;
            case "1":
                str = str2;
                break;
        }
        return str;
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
