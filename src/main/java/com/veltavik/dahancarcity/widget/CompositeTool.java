/*
 * Builds a vertical form out of rows, where each CompositeToolItem inflates one row layout and
 * records an integer type code. Row types include label rows, text inputs, two- or three-way radio
 * groups, and a collapsible section that holds child rows. The caller configures items through the
 * builder methods, which return the item for chaining, then passes the list to setItem, which adds
 * the row views in order. Rows marked with addOnClick get click handlers only when
 * setOnItemClickListener runs afterwards; a click is routed back to its item by matching a tag
 * string. Result getters check the type code first and return null or a sentinel number when the
 * row is of another type.
 */
package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 复合控件
 * 用于多种输入组件的混合展示
 */

public class CompositeTool extends LinearLayout {
    /**
     * Row list shared by setItem, setOnItemClickListener and both click handlers; it stays null
     * until setItem runs, and the handlers search it to map a clicked view back to its item.
     */
    private List<CompositeToolItem> items;
    private Context context;
    /**
     * Receiver for row clicks; while it is null both click handlers return without doing anything.
     */
    private OnItemClickListener listener;

    /**
     * Two-argument constructor of the kind Android calls when inflating the view from XML; the
     * vertical orientation stacks the rows top to bottom in list order.
     */
    public CompositeTool(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    /**
     * Keeps the list and appends each row's view, skipping type 0 items because no builder has
     * given them a view yet. A second call replaces the stored list but appends more views without
     * removing the earlier ones.
     */
    public void setItem(List<CompositeToolItem> items) {
        this.items = items;
        for(CompositeToolItem item: items){
            if(item.getWidgetType()!=0){//如果不是无效类型
                addView(item.getWidgetView());
            }
        }
    }

    /**
     * Must run after setItem, because it iterates the stored list, and after each wanted
     * addOnClick call, because isClick is read only now. Only top-level rows are wired; children
     * inside a collapsible section need setExpandLayoutOnItemClickListner instead.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        for (CompositeToolItem item : items) {
            if (item.isClick) {
                // For type 4 rows the handler goes on the inner SuperTextView rather than the row
                // root, and the tag is set on that same view because the handler reads the tag
                // from whichever view was clicked.
                if (item.getWidgetType() == 4) {
                    SuperTextView stv = (SuperTextView) item.widgetView.findViewById(R.id.stv_composite_stv);
                    stv.setOnClickListener(type4ClickListener);
                    // CompositeToolItem does not override toString, so the tag is Object.toString:
                    // the class name, "@", and the hex identity hash. That string is what later
                    // matches the clicked view back to its item.
                    stv.setTag(item.toString());
                } else {
                    item.widgetView.setOnClickListener(clickListener);
                    item.widgetView.setTag(item.toString());
                }
            }
        }
    }

    /**
     * Handler for type 4 rows: it reads the String tag of the clicked view and reports the first
     * item in the list whose toString equals it. Views without a tag report nothing.
     */
    private OnClickListener type4ClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            for (CompositeToolItem item : items) {
                Object tagObj = v.getTag();
                String tagString = null;
                if(tagObj!=null){
                    tagString = (String) tagObj;
                }
                if (tagString!=null&&item.toString().equals(tagString)) {
                    listener.OnClick(item);
                    break;
                }
            }
        }
    };

    /**
     * Handler for all other clickable rows, attached to the row root view; it resolves the item by
     * tag exactly as type4ClickListener does.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener == null) {
                return;
            }
            for (CompositeToolItem item : items) {
                Object tagObj = view.getTag();
                String tagString = null;
                if(tagObj!=null){
                    tagString = (String) tagObj;
                }
                if (tagString!=null&&item.toString().equals(tagString)) {
                    listener.OnClick(item);
                    break;
                }
            }
        }
    };

    /**
     * Callback that receives the CompositeToolItem whose view was clicked, not the clicked view.
     */
    public interface OnItemClickListener {
        void OnClick(CompositeToolItem item);
    }

    /**
     * 复合控件的子Item
     * 0 - 无效组件
     * 2 - superTextView + edittext
     * 3 - superTextView + checkbox
     * 4 - superTextView
     * 5 - expandablelayout
     * 6 - edittext2
     * 7 - superTextView + edittext + 右侧文字
     * 8 - superTextView + checkbox2(自定义选项文字)
     * 9 - superTextView + checkbox3(三个选项)
     */
    public static class CompositeToolItem {
        /**
         * Root view inflated by the most recent builder call; each builder replaces both this and
         * widgetType, so only the last builder called on an item takes effect.
         */
        private View widgetView;
        /**
         * Type code from the table above; it stays 0 until a builder runs, and every getter and
         * changer compares against it before touching child views.
         */
        private int widgetType = 0;
        /**
         * Child rows, assigned only by setExpandablelayoutWidget for type 5 sections.
         */
        private List<CompositeToolItem> items;
        private Context context;

        /**
         * Set only by addOnClick and read only when the click-wiring methods run, so marking an
         * item after wiring has no effect until wiring is repeated.
         */
        private boolean isClick = false;

        ExpandLayoutItemClickListener listener;

        public CompositeToolItem(Context context) {
            super();
            this.context = context;
        }

        /**
         * Wires clicks for the child rows of a type 5 section, so it must follow
         * setExpandablelayoutWidget; without children it does nothing. Each anonymous handler
         * captures its own child, so no tag lookup is needed here.
         */
        public void setExpandLayoutOnItemClickListner( final ExpandLayoutItemClickListener l){
            if(items!=null&&items.size()>0){
                for (final CompositeToolItem i : items) {
                    if(i.isClick){
                        // For a type 4 child the handler goes on the inner SuperTextView, and the
                        // row root below also gets one, so both views report the same child.
                        if(i.getWidgetType()==4){
                            SuperTextView stv = i.widgetView.findViewById(R.id.stv_composite_stv);
                            stv.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    l.onClick(i);
                                }
                            });
                        }
                        i.widgetView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                l.onClick(i);
                            }
                        });
                    }
                }
            }
        }

        public interface ExpandLayoutItemClickListener{
            void onClick(CompositeToolItem item);
        }

        public View getWidgetView() {
            return widgetView;
        }

        public int getWidgetType() {
            return widgetType;
        }

        /**
         * Marks the row as clickable; call it before setOnItemClickListener or
         * setExpandLayoutOnItemClickListner, since both read the flag only once, when they run.
         */
        public void addOnClick() {
            this.isClick = true;
        }

        /**
         * 为type2控件修改显示栏文字
         */
        public void changeType4LeftText(String leftString) {
            // Acts only on type 2 rows, where it replaces the left label; calls on any other type
            // return without change.
            if (this.widgetType != 2) {
                return;
            } else {
                SuperTextView stv = widgetView.findViewById(R.id.stv_composite_leftString);
                stv.setLeftString(leftString);
            }
        }

        /**
         * 为type6控件修改显示文字
         * @param text  文字
         */
        public void changeEditText2(String text){
            // Replaces the content of a type 6 multi-line field; any ban filter and the character
            // counter of that row react to this text as if it had been typed.
            if(widgetType!=6){
                return;
            }else{
                EditText et = widgetView.findViewById(R.id.et_compositeEdit2_content);
                Log.d("Check","xxx2:"+et.toString());
                et.setText(text);
            }
        }

        /**
         * type4组件修改中间文字, type2组件修改输入框内容
         */
        public void changeType4Text(String text) {
            // For type 2, setText runs the addBanCharacter filter, if one was added. Disallowed
            // characters of text are removed again: "#12" leaves "12" in the field.
            if (this.widgetType == 4) {
                // The center text colour is resolved from the colour resource to a colour value
                // before it is applied.
                SuperTextView stv = widgetView.findViewById(R.id.stv_composite_stv);
                stv.setCenterString(text);
                stv.setCenterTextColor(context.getResources().getColor(R.color.black));
            }
            // This check is separate from the type 4 check above, but the two types are exclusive,
            // so at most one branch runs.
            if(this.widgetType==2){
                EditText et = widgetView.findViewById(R.id.stv_composite_rightEdit);
                et.setText(text);
            }
        }

        private void changeSuperTextViewRightTextColor() {
            // Acts only on type 4 rows; every other type returns without change.
            if (this.widgetType == 4) {
                SuperTextView stv = widgetView.findViewById(R.id.stv_composite_stv);
                stv.setRightTextColor(R.color.black);
            }
        }

        /**
         * EditText获取内容
         * 没有该控件:null
         */
        public String getEditTextResult() {
            // Returns null for rows of other types, so a caller can tell a wrong row type (null)
            // apart from an empty field (""). Disabled type 2 fields are read the same way.
            String result = null;
            if (this.widgetType == 2) {
                EditText et = widgetView.findViewById(R.id.stv_composite_rightEdit);
                result = et.getText().toString();
            }
            return result;
        }

        /**
         * EditText获取内容(type6)
         * 没有该控件:null
         */
        public String getEditText2Result(){
            // Same null rule as getEditTextResult, but for the type 6 multi-line field.
            String result = null;
            if(this.widgetType==6){
                EditText et = widgetView.findViewById(R.id.et_compositeEdit2_content);
                result = et.getText().toString();
            }
            return result;
        }

        /**
         * type7输入框
         */
        public String getEditText3Result(){
            // Same null rule, reading the center input of a type 7 row.
            String result = null;
            if(this.widgetType==7){
                EditText et =widgetView.findViewById(R.id.stv_composite_centerEdit);
                result = et.getText().toString();
            }
            return result;
        }

        /**
         * CheckBox获取内容(type3 || type8)
         *
         * @return 1:选择了左侧(是)
         * 2:选择了右侧(否)
         * 3:没有该控件或没有选择
         */
        public int getCheckBoxResult() {
            // Starts at 3 and keeps it for other row types, so 3 covers both a wrong type and no
            // choice made; only 1 and 2 mean an answer.
            int result = 3;
            if (this.widgetType == 8 || this.widgetType == 3) {
                RadioGroup rg = widgetView.findViewById(R.id.rg_compositeCheckbox_rbGroup);
                if (rg.getCheckedRadioButtonId() == R.id.rb_compositeCheckbox_yes) {
                    result = 1;
                }else if (rg.getCheckedRadioButtonId() == R.id.rb_compositeCheckbox_no){
                    result = 2;
                }else{
                    result = 3;
                }
            }
            return result;
        }

        /**
         * type9
         */
        public int getCheckBox3Result(){
            // Returns 0 both for rows that are not type 9 and for a group with nothing checked; 1,
            // 2 and 3 follow the left, center and right buttons.
            if(widgetType!=9){
                return 0;
            }else{
                RadioGroup rb = widgetView.findViewById(R.id.rg_compositeCheckbox_rbGroup);
                switch (rb.getCheckedRadioButtonId()){
                    case R.id.rb_compositeCheckbox_left:
                        return 1;
                    case R.id.rb_compositeCheckbox_center:
                        return 2;
                    case R.id.rb_compositeCheckbox_right:
                        return 3;
                }
            }
            return 0;
        }

        /**
         * type 8控件
         * @return 1是,2否,3未填
         */
        public int getType8Result(){
            // Reads the radio group without checking widgetType; for type 3 and type 8 rows it
            // gives the same 1/2/3 as getCheckBoxResult.
            RadioGroup rg = widgetView.findViewById(R.id.rg_compositeCheckbox_rbGroup);
            return rg.getCheckedRadioButtonId() == R.id.rb_compositeCheckbox_yes ? 1 : rg.getCheckedRadioButtonId() == R.id.rb_compositeCheckbox_no ? 2 : 3;
        }

        /**
         * SuperTextView
         *
         * @param leftString      左侧文字
         * @param isImportant     是否重要,增加*
         * @param centerString    中间文字
         * @param rightString     右侧文字
         * @param drawableResRight 右侧图pic
         */
        public CompositeToolItem setSuperTextView(String leftString,
                                                  boolean isImportant,
                                                  String centerString,
                                                  String rightString,
                                                  int drawableResRight) {
            // Inflating with a null root means the layout root's XML layout params are not
            // applied; the container that later adds the view gives it default params.
            final View view = LayoutInflater.from(context).inflate(R.layout.composite_tool_stv, null);
            SuperTextView superTextView = (SuperTextView) view.findViewById(R.id.stv_composite_stv);
            // Rows are drawn without the SuperTextView bottom divider.
            superTextView.setBottomDividerLineVisibility(View.GONE);
            this.widgetView = view;
            // Required fields get a red asterisk on the label: "Name" becomes "Name*" of length 5,
            // and the red span covers only index 4 to 5.
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                superTextView.setLeftString(ss);
            } else {
                superTextView.setLeftString(leftString);
            }
            if (centerString != null) {
                superTextView.setCenterString(centerString);
            }
            // Right text takes priority: the drawable is set only when rightString is null and
            // drawableResRight is not 0, so passing both shows just the text.
            if (rightString != null) {
                superTextView.setRightString(rightString);
            }else if(drawableResRight!=0){
                Drawable drawable = context.getResources().getDrawable(drawableResRight);
                superTextView.setRightTvDrawableRight(drawable);
            }

            this.widgetType = 4;
            return this;
        }

        /**
         * Rejects input by checking every character of each inserted chunk against regex and
         * deleting the failing ones from the inserted range.
         * Example: "ab" followed by pasting "#1" gives count 2, '#' fails and is deleted,
         * leaving "ab1". Deletions (count 0) are never checked.
         */
        private void addBanCharacter(EditText et, final String regex) {
            et.addTextChangedListener(new TextWatcher() {
                // Pending deletion range, passed from onTextChanged to afterTextChanged of the
                // same edit; deleteNum of 0 means nothing to clean up.
                int deleteNum = 0;
                int deleteStart = 0;
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Log.d("Check", "输入后字符串 [ "+charSequence.toString()+" ] 起始光标 [ "+start+" ] 输入数量 [ "+count+" ]");
                    // Every inserted character is tested; "1#" is caught by '#'.
                    if (count>0) {//检查输入的每个字符,非法时记录需检查的范围
                        // Checks only the characters just inserted, from start to start+count-1 in
                        // the new text, one at a time as one-character strings.
                        for (int i = start; i < start + count; i++) {
                            if(!StringUtil.regexJudge(regex,String.valueOf(charSequence.charAt(i)))){
                                // The whole inserted range is recorded rather than just the
                                // failing character, so afterTextChanged re-tests every character
                                // of the chunk.
                                deleteStart = start;
                                deleteNum = count;
                                break;
                            }
                        }
                    }
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    Log.d("Check", "afterTextChanged:"+editable.toString()+" deleteNun:"+deleteNum);
                    if(deleteNum>0){
                        // The counter is cleared before deleting because editable.delete fires
                        // this watcher again from inside afterTextChanged; with deleteNum already
                        // 0, that nested call skips cleanup.
                        int tem = deleteNum;
                        deleteNum = 0;
                        // The end is clamped to the current length so that charAt never reads past
                        // the text if it is shorter than the recorded range.
                        int end = Math.min(deleteStart + tem, editable.length());
                        // Walks backwards so that each deletion does not shift characters still to
                        // be checked: inserting "a#b#" deletes index 3, keeps 'b', then deletes
                        // index 1, leaving "ab".
                        for (int i = end - 1; i >= deleteStart; i--) {
                            if(!StringUtil.regexJudge(regex,String.valueOf(editable.charAt(i)))){
                                editable.delete(i, i + 1);
                            }
                        }
                    }
                }
            });
        }

        /**
         * EditText带长度限制
         *
         * @param leftString  左侧描述
         * @param isImportant 是否重要
         * @param rightEditHint 右侧hint
         * @param inputType -1为空,手动控制
         * @param maxLength   长度限制
         */
        public CompositeToolItem setEditWidghtLimitMaxLength(String leftString, boolean isImportant, String rightEditHint, int inputType, int maxLength) {
            // Type 2 text row that always installs the length limit and the letter-and-digit ban;
            // passing -1 as inputType leaves the input type defined by the layout.
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_composite_leftString);
            EditText et = this.widgetView.findViewById(R.id.stv_composite_rightEdit);
            et.setHint(rightEditHint);
            // setFilters replaces the EditText's whole filter array, so any filter set earlier,
            // such as one from the layout, is dropped.
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // The character class allows only ASCII digits and upper- and lower-case Latin
            // letters; any other inserted character is stripped by addBanCharacter.
            addBanCharacter(et,"[0-9A-Za-z]");
            if (inputType != -1) {
                et.setInputType(inputType);
            }
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            this.widgetType = 2;
            return this;
        }

        /**
         * EditText带长度限制 + EditText监听器
         * @param textWatcher   监听器
         */
        public CompositeToolItem setEditWidghtLimitMaxLength(String leftString, boolean isImportant, String rightEditHint, int inputType, int maxLength, TextWatcher textWatcher) {
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_composite_leftString);
            EditText et = this.widgetView.findViewById(R.id.stv_composite_rightEdit);
            // The caller's watcher is registered before the ban watcher, so it is called first and
            // sees text before disallowed characters are removed. The removal then triggers nested
            // callbacks that deliver the corrected text to it as well.
            et.addTextChangedListener(textWatcher);
            et.setHint(rightEditHint);
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            addBanCharacter(et,"[0-9A-Za-z]");
            if (inputType != -1) {
                et.setInputType(inputType);
            }
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            this.widgetType = 2;
            return this;
        }

        /**
         * EditText
         *
         * @param leftString      左侧描述
         * @param isImportant     是否重要
         * @param rightEditHint     右侧hint
         * @param isNumber        是否数字,数字带小数点
         * @param maxLength       长度限制
         */
        public CompositeToolItem setEditWidght(String leftString, boolean isImportant, String rightEditHint, boolean isNumber, int maxLength) {
            // Plain type 2 text row with no character ban; a maxLength of -1 installs no length
            // filter at all.
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_composite_leftString);
            EditText et = this.widgetView.findViewById(R.id.stv_composite_rightEdit);
            et.setHint(rightEditHint);
            if (maxLength != -1) {
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (isNumber) {
                // Numeric keyboard that also accepts a decimal point.
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            this.widgetType = 2;
            return this;
        }

        /**
         * EditText
         *  允许的正则表达式
         *
         * @param leftString      左侧描述
         * @param isImportant     是否重要
         * @param isNumber        是否数字,数字带小数点
         * @param rightEditHint   右侧hint
         * @param maxLength       长度限制
         * @param regex           正则表达式：只允许包括在内的字符，其他一律剔除
         */
        public CompositeToolItem setEditWidght(String leftString, boolean isImportant, String rightEditHint, boolean isNumber, int maxLength,String regex) {
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_composite_leftString);
            EditText et = this.widgetView.findViewById(R.id.stv_composite_rightEdit);
            et.setHint(rightEditHint);
            // Same as the five-argument overload, but characters rejected by regex are stripped by
            // addBanCharacter; that watcher is separate from the length filter, so the order of
            // these two calls does not matter.
            addBanCharacter(et,regex);
            if (maxLength != -1) {
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (isNumber) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            this.widgetType = 2;
            return this;
        }

        /**
         *EditText但是不能编辑状态
         */
        public CompositeToolItem setEditNoEditableWidght(String leftString, boolean isImportant, String rightEditHint, boolean isNumber, int maxLength) {
            // Read-only type 2 row: because the type is 2, its content can still be filled in by
            // changeType4Text and read back by getEditTextResult.
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_composite_leftString);
            EditText et = this.widgetView.findViewById(R.id.stv_composite_rightEdit);
            et.setEnabled(false);//不能编辑状态
            et.setHint(rightEditHint);
            if (maxLength != -1) {
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (isNumber) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            this.widgetType = 2;
            return this;
        }

        /**
         * 自定义控件EditText,自带文字个数监听
         * @param title     题目
         * @param hint      hint
         */
        public CompositeToolItem setEditWidget2(String title, String hint){
            // Type 6 multi-line row with a live character counter and no character ban.
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit2,null);
            SuperTextView stv = widgetView.findViewById(R.id.stv_compositeEdit2_title);
            final EditText et = widgetView.findViewById(R.id.et_compositeEdit2_content);
            TextView tvTextNum = widgetView.findViewById(R.id.tv_compositeEdit2_textNum);
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Counter shown as length over 400, e.g. "hello" gives "5/400". It changes
                    // only after an edit, and no filter here enforces the 400.
                    tvTextNum.setText(editable.length()+"/400");
                }
            });
            stv.setLeftString(title);
            et.setHint(hint);

            widgetType = 6;
            return this;
        }

        /**
         * 自定义控件EditText,自带文字个数监听
         * @param title     题目
         * @param hint      hint
         * @param regular  正则限制词
         */
        public CompositeToolItem setEditWidget2(String title, String hint,String regular){
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit2,null);
            SuperTextView stv = widgetView.findViewById(R.id.stv_compositeEdit2_title);
            final EditText et = widgetView.findViewById(R.id.et_compositeEdit2_content);
            final TextView tvTextNum = widgetView.findViewById(R.id.tv_compositeEdit2_textNum);
            // The ban watcher is registered before the counter watcher, so by the time the
            // counter's afterTextChanged runs, the disallowed characters are already gone and the
            // count matches the corrected text.
            addBanCharacter(et,regular);
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tvTextNum.setText(editable.length()+"/400");
                }
            });
            stv.setLeftString(title);
            et.setHint(hint);

            widgetType = 6;
            return this;
        }

        /**
         * 自定义控件EditText2设定监听器(点击监听)
         * @param listener l
         */
        public void setEditWidget2RefreshListener(View.OnClickListener listener){
            // Refresh-button wiring and visibility apply only to type 6 rows; calls on other types
            // return without change.
            if(widgetType==6){
                TextView tvRefresh = widgetView.findViewById(R.id.tv_compositeEdit2_refresh);
                tvRefresh.setOnClickListener(listener);
            }
        }

        public void setEditWidget2RefreshVisible(boolean isVisible){
            if(widgetType==6){
                TextView tvRefresh = widgetView.findViewById(R.id.tv_compositeEdit2_refresh);
                tvRefresh.setVisibility(isVisible?VISIBLE:GONE);
            }
        }

        /**
         * 请输入标题-[EditText]-{右标签}
         *  @param leftString        左侧描述
         *  @param isImportant       是否重要
         *  @param hint              editText hint
         *  @param rightString       右侧描述
         */
        public CompositeToolItem setEditWidget3(String leftString,boolean isImportant,String hint,String rightString){
            // Type 7 row: a label, a center input read by getEditText3Result, and a fixed text
            // label on the right.
            widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_edit3,null);
            SuperTextView stv = widgetView.findViewById(R.id.stv_composite_leftString);
            TextView tv = widgetView.findViewById(R.id.tv_composite_rightString);
            EditText et = widgetView.findViewById(R.id.stv_composite_centerEdit);
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            et.setHint(hint);
            tv.setText(rightString);
            widgetType = 7;
            return this;
        }

        /**
         * checkbox
         *
         * @param leftString  左侧描述
         * @param isImportant 是否重要
         * @param checked     0：无状态   1：左侧勾填    2：右侧勾填
         */
        public CompositeToolItem setCheckBoxWidget(String leftString, boolean isImportant, int checked) {
            // Type 3 yes/no row; the button ids match those read by getCheckBoxResult, so an
            // initial checked value of 1 is later reported as 1, and 2 as 2.
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_checkbox, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_compositeCheckbox_leftString);
            RadioGroup group =widgetView.findViewById(R.id.rg_compositeCheckbox_rbGroup);
            RadioButton leftRb = widgetView.findViewById(R.id.rb_compositeCheckbox_yes);
            RadioButton rightRb = widgetView.findViewById(R.id.rb_compositeCheckbox_no);
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            // Any value other than 1 or 2 leaves both buttons unchecked, which getCheckBoxResult
            // reports as 3.
            switch (checked) {
                case 1:
                    leftRb.setChecked(true);
                    break;
                case 2:
                    rightRb.setChecked(true);
                    break;
                default:
                    break;
            }
            this.widgetType = 3;
            return this;
        }

        /**
         * checkbox2
         *
         * @param leftString  左侧描述
         * @param isImportant 是否重要
         * @param checked     0：无状态   1：左侧勾填    2：右侧勾填
         */
        public CompositeToolItem setCheckBoxWidget2(String leftString, String leftCheckboxString, String rightCheckboxString, boolean isImportant, int checked) {
            // Type 8 uses the same layout and ids as type 3, with caller-supplied button labels,
            // so getCheckBoxResult and getType8Result read it the same way.
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_checkbox, null);
            SuperTextView stv = this.widgetView.findViewById(R.id.stv_compositeCheckbox_leftString);
            RadioGroup group =widgetView.findViewById(R.id.rg_compositeCheckbox_rbGroup);
            RadioButton leftRb = widgetView.findViewById(R.id.rb_compositeCheckbox_yes);
            RadioButton rightRb = widgetView.findViewById(R.id.rb_compositeCheckbox_no);
            leftRb.setText(leftCheckboxString);
            rightRb.setText(rightCheckboxString);
            if (isImportant) {
                SpannableString ss = new SpannableString(leftString + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(leftString);
            }
            switch (checked) {
                case 1:
                    leftRb.setChecked(true);
                    break;
                case 2:
                    rightRb.setChecked(true);
                    break;
                default:
                    break;
            }
            this.widgetType = 8;
            return this;
        }

        /**
         * 3个checkbox的模板
         * @param title             标题
         * @param isImportant       是否重要
         * @param leftString        左侧文字
         * @param centerString      中间文字
         * @param rightString       右文字
         * @param checked           0:未选择 1:选择第一个 2:选择中间 3:选择第3个
         */
        public CompositeToolItem setCheckBoxWidget3(String title,String leftString,String centerString,String rightString, boolean isImportant,int checked){
            // Type 9 three-way row, read by getCheckBox3Result; note the order of the parameters,
            // with title first and the flags last.
            widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_checkbox3, null);
            SuperTextView stv = widgetView.findViewById(R.id.stv_compositeCheckbox_leftString);
            RadioGroup group =widgetView.findViewById(R.id.rg_compositeCheckbox_rbGroup);
            RadioButton left = widgetView.findViewById(R.id.rb_compositeCheckbox_left);
            RadioButton center = widgetView.findViewById(R.id.rb_compositeCheckbox_center);
            RadioButton right = widgetView.findViewById(R.id.rb_compositeCheckbox_right);
            left.setText(leftString);
            center.setText(centerString);
            right.setText(rightString);
            if (isImportant) {
                SpannableString ss = new SpannableString(title + "*");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stv.setLeftString(ss);
            } else {
                stv.setLeftString(title);
            }
            // A checked value of 1, 2 or 3 selects left, center or right; anything else, including
            // 0, leaves the group empty, which reads back as 0.
            switch (checked) {
                case 1:
                    left.setChecked(true);
                    break;
                case 2:
                    center.setChecked(true);
                    break;
                case 3:
                    right.setChecked(true);
                    break;
                default:
                    break;
            }
            widgetType = 9;
            return this;
        }

        /**
         * Expandablelayout
         *
         * @param headLeftString 头栏左描述
         * @param headRightDrawable 头侧右侧可点击drawable图片 0：无
         * @param items          控件
         */
        public CompositeToolItem setExpandablelayoutWidget(String headLeftString, int headRightDrawable, final List<CompositeToolItem> items) {
            // Type 5 collapsible section; the children must already be built by their own
            // builders, because their existing views are moved into this section.
            this.items = items;
            this.widgetView = LayoutInflater.from(context).inflate(R.layout.composite_tool_expandablelayout, null);
            SuperTextView stv = widgetView.findViewById(R.id.stv_compositeToolExpandableLayout_leftString);
            LinearLayout ll = widgetView.findViewById(R.id.ll_compositeToolExpandableLayout_content);
            final ExpandableLayout el = widgetView.findViewById(R.id.el_compositeToolExpandableLayout_el);

            // The section always starts collapsed, whatever the layout declares.
            el.setExpanded(false);

            if (headLeftString != null) {
                stv.setLeftString(headLeftString);
            }

            if(headRightDrawable!=0){
                Drawable right = context.getResources().getDrawable(headRightDrawable);
                stv.setRightTvDrawableRight(right);
            }

            // Each child's view is added as-is, without the type 0 check that setItem applies, and
            // a view that already has a parent cannot be added to another one.
            for (CompositeToolItem item : items) {
                View view = item.getWidgetView();
                ll.addView(view);
            }

            // Tapping the header toggles the section between expanded and collapsed.
            stv.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
                @Override
                public void onClickListener(SuperTextView superTextView) {
                    el.toggle();
                }
            });

            // Children of this section are not in the outer list, so the outer CompositeTool never
            // sees their clicks; use setExpandLayoutOnItemClickListner for them.
            this.widgetType = 5;
            return this;
        }

    }

}
