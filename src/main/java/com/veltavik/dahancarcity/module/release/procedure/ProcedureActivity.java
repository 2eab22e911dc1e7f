/*
 * Shows a checklist of twelve vehicle paperwork and warranty items and returns the answers as a
 * comma-separated string. onCreate builds one CompositeToolItem per entry, each with a two-choice
 * checkbox, adds them to items in a fixed order and hands that list to the CompositeTool view.
 * Tapping the save text makes getSectionString walk items in the same order and turn each answer
 * into one digit. The string goes back to the caller under "procedureInfo" with RESULT_OK, so the
 * list order decides which digit belongs to which document.
 */
package com.veltavik.dahancarcity.module.release.procedure;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.widget.CompositeTool;

import java.util.ArrayList;
import java.util.List;

public class ProcedureActivity extends BaseActivity {


    @BindView(R.id.rl_carPic_toolBar)
    RelativeLayout rlCarPicToolBar;
    @BindView(R.id.ct_procedure_ct)
    CompositeTool ctProcedureCt;
    @BindView(R.id.tv_procedure_save)
    TextView tvProcedureSave;
    private CompositeTool.CompositeToolItem item1;
    private CompositeTool.CompositeToolItem item2;
    private CompositeTool.CompositeToolItem item3;
    private CompositeTool.CompositeToolItem item4;
    private CompositeTool.CompositeToolItem item5;
    private CompositeTool.CompositeToolItem item6;
    private CompositeTool.CompositeToolItem item7;
    private CompositeTool.CompositeToolItem item8;
    private CompositeTool.CompositeToolItem item9;
    private CompositeTool.CompositeToolItem item10;
    private CompositeTool.CompositeToolItem item11;
    /**
     * onCreate fills this list and getSectionString reads it, so a row's position here is the
     * position of its digit in the saved string.
     */
    private List<CompositeTool.CompositeToolItem> items;
    /**
     * Declared after items but added last, so its answer is the twelfth digit.
     */
    private CompositeTool.CompositeToolItem item12;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_procedure;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        item1 = new CompositeTool.CompositeToolItem(this);
        item2 = new CompositeTool.CompositeToolItem(this);
        item3 = new CompositeTool.CompositeToolItem(this);
        item4 = new CompositeTool.CompositeToolItem(this);
        item5 = new CompositeTool.CompositeToolItem(this);
        item6 = new CompositeTool.CompositeToolItem(this);
        item7 = new CompositeTool.CompositeToolItem(this);
        item8 = new CompositeTool.CompositeToolItem(this);
        item9 = new CompositeTool.CompositeToolItem(this);
        item10 = new CompositeTool.CompositeToolItem(this);
        item11 = new CompositeTool.CompositeToolItem(this);
        item12 = new CompositeTool.CompositeToolItem(this);
        item1.setCheckBoxWidget2("购置税证","有","无",false,-1);
        item2.setCheckBoxWidget2("行驶证","有","无",false,-1);
        item3.setCheckBoxWidget2("登记证","有","无",false,-1);
        item4.setCheckBoxWidget2("原车主身份证","有","无",false,-1);
        item5.setCheckBoxWidget2("原车牌照","有","无",false,-1);
        item6.setCheckBoxWidget2("新车发票","有","无",false,-1);
        // Here the first choice means under warranty rather than present, and it is still encoded
        // as 1 when picked.
        item7.setCheckBoxWidget2("新车质保","保内","过保",false,-1);
        item8.setCheckBoxWidget2("新车保养手册","有","无",false,-1);
        item9.setCheckBoxWidget2("车辆说明书","有","无",false,-1);
        item10.setCheckBoxWidget2("交强险单","有","无",false,-1);
        item11.setCheckBoxWidget2("商业险单","有","无",false,-1);
        item12.setCheckBoxWidget2("车船税证","有","无",false,-1);

        items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item9);
        items.add(item10);
        items.add(item11);
        items.add(item12);
        // getSectionString later reads each answer from these same item objects.
        ctProcedureCt.setItem(items);
    }

    @OnClick(R.id.tv_procedure_save)
    public void onClick() {
        /*提交以逗号为分隔符的字符串,比如"1,0,0,1,1,1"(1:有,0:无),顺序与 items 一致*/
        Intent intent = new Intent();
        intent.putExtra("procedureInfo", getSectionString());
        setResult(RESULT_OK,intent);
        finish();

    }

    /**
     * Builds the answer string by position: a result of 1 becomes "1", and 2 or any other value
     * becomes "0". For example, results 1, 2, 0 on three items make the loop write "1,0,0,", and
     * the final deleteCharAt leaves "1,0,0".
     */
    private String getSectionString() {
        StringBuffer procedureInfo_sb = new StringBuffer();
        // An empty list skips both the loop and the deletion and returns an empty string, because
        // deleting at index -1 would throw.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType8Result() == 1) {
                    procedureInfo_sb.append("1");
                } else if (items.get(i).getType8Result() == 2) {
                    procedureInfo_sb.append("0");
                }else{
                    procedureInfo_sb.append("0");
                }
                // Inside the loop i never equals items.size(), so a comma follows every digit, the
                // last one included.
                if (i != items.size()) {
                    procedureInfo_sb.append(",");
                }
            }
            // Drops the trailing comma added after the last digit.
            procedureInfo_sb.deleteCharAt(procedureInfo_sb.length() - 1);
        }
        return procedureInfo_sb.toString();
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
