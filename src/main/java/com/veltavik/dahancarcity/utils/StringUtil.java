/*
 * Static helpers that turn raw values from the app's data and input fields into display text, and
 * that validate form input. Prices, times and durations are formatted with Chinese units. Integer
 * codes map to fixed Chinese labels or drawable ids, with a placeholder or null for unknown codes.
 * Regex and range checks accept or reject entered strings. The region lookups read and parse the
 * bundled area.json on every call, and several range checks parse through convertInt or
 * convertDouble, whose -1 on bad input makes those checks reject it.
 */
package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.local.model.RegionBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 转换价格为万元
     *
     * @param price
     * @return
     */
    public static String convertPrice(double price) {
        // Dividing by ten thousand gives the amount in units of 万; for example 123456 becomes
        // 12.3456, which is printed as "12.35".
        double v = price / 10000;

        // The pattern keeps exactly two decimals and has no grouping separator, so 1234567890
        // gives "123456.79"; the decimal symbol follows the device's default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        return decimalFormat.format(v);
    }

    /**
     * 列表转换为字符串,以逗号隔开
     *
     * @param strings
     * @return
     */
    public static String commaStringArray(List<String> strings) {
        // Each element is appended, followed by a comma unless it is the last, so ["a","b","c"]
        // gives "a,b,c", a single element comes back alone, and an empty list gives an empty
        // result.
        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < strings.size(); i++) {
            stringBuffer.append(strings.get(i));
            if (i != strings.size() - 1) {
                stringBuffer.append(",");
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Reads and parses the whole area.json asset on every call, then scans only the top-level
     * entries for a label equal to the given name; it returns that entry's value, or null when
     * nothing matches.
     */
    public static String convertProviceRegionCode(Context context, String provice) {
        String region_file = "area.json";
        String regionJson = LocalJsonResolutionUtils.getJson(context, region_file);
        RegionBean regionBean = LocalJsonResolutionUtils.JsonToObject(regionJson, RegionBean.class);
        // The loop returns at the first match, so when two entries share a label the one listed
        // first wins; the comparison is exact and case-sensitive.
        for (RegionBean.ContentBean contentBean : regionBean.getContent()) {
            if (contentBean.getLabel().equals(provice)) {
                return contentBean.getValue();
            }
        }
        return null;
    }

    /**
     * Same parsing as the province lookup, but the search runs over the second level, the children
     * of each top-level entry, so a city name repeated under two parents resolves to the first one
     * listed.
     */
    public static String convertCityRegionCode(Context context, String city) {
        String region_file = "area.json";
        String regionJson = LocalJsonResolutionUtils.getJson(context, region_file);
        RegionBean regionBean = LocalJsonResolutionUtils.JsonToObject(regionJson, RegionBean.class);
        for (RegionBean.ContentBean contentBean : regionBean.getContent()) {
            for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : contentBean.getChildren()) {
                if (childrenBeanX.getLabel().equals(city)) {
                    return childrenBeanX.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 判断edittext是否为空
     *
     * @param et
     * @return
     */
    public static boolean isEmpty(EditText et) {
        // Any character, spaces included, counts as content, so only a field whose text has zero
        // length is reported empty.
        if (et.getText().toString().length() > 0) {
            return false;
        }
        return true;
    }

    /**
     * 从一个字符串判断是否为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {

        // Null and zero-length input are rejected here because the pattern below would also match
        // an empty string.
        if (null == str || str.length() <= 0) {
            return false;
        }
        // With matches() the whole string must be ASCII digits, so "123" passes while "-1", "1.5"
        // and " 1" fail; there is no length limit.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 将时间按指定格式格式化
     */
    public static String convertDate(long time, String format) {
        // The time is read as milliseconds since the epoch and formatted in the device's default
        // time zone, with a new formatter built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * 将时间按指定格式格式化，时间为0时返回-
     */
    public static String convertDate1(long time, String format) {
        // Zero is treated as no value and shown as a dash instead of being formatted as the epoch
        // date.
        if (time == 0) {
            return "-";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * 将时间格式化  如2019年
     */
    public static String convertYear(long time) {
        // Only the year field is printed, followed by the 年 character.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        return sdf.format(new Date(time));
    }

    /**
     * 将时间格式化  如2019年，时间为0时返回-
     */
    public static String convertYear1(long time) {
        // Same zero-as-dash rule as convertDate1, applied before the year is formatted.
        if (time == 0) {
            return "-";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        return sdf.format(new Date(time));
    }


    /**
     * 只允许字母和数字，17位
     *
     * @param str
     * @return
     */
    public static boolean onlyLetterAndNumber(String str) {
        // Requires exactly 17 ASCII letters or digits, the same rule that vinCodeCheck applies.
        Pattern p = Pattern.compile("^[A-Za-z0-9]{17}$");
        return p.matcher(str).matches();
    }

    /*** 获取标准的时分秒，不足2位补0**/
    public static String getTime2(int s) {
        // Values below 60 come back as plain seconds without padding, so 5 gives "5秒"; a leading
        // zero is added only in the minute and hour branches.
        if (s < 10) {
            return s + "秒";
        } else if (s < 60) {
            return s + "秒";
        } else if (s < 3600) {
            // For 125 seconds, m is 2 and s_m is 5, which the branches below print as "02分05秒".
            int m = s / 60;
            int s_m = s - m * 60;
            if (m < 10) {
                if (s_m < 10) {
                    return "0" + m + "分" + "0" + s_m + "秒";
                } else {
                    return "0" + m + "分" + s_m + "秒";
                }
            } else {
                if (s_m < 10) {
                    return m + "分" + "0" + s_m + "秒";
                } else {
                    return m + "分" + s_m + "秒";
                }
            }
        } else {
            // Splits the total into hours, leftover minutes and leftover seconds; 3725 gives h=1,
            // m=2 and s_m=5, printed as "01小时02分05秒", while hours of ten or more print without
            // padding.
            int h = s / 3600;
            int m = (s - h * 3600) / 60;
            int s_m = s - h * 3600 - m * 60;
            if (h < 10) {
                if (m < 10) {
                    if (s_m < 10) {
                        return "0" + h + "小时" + "0" + m + "分" + "0" + s_m + "秒";
                    } else {
                        return "0" + h + "小时" + "0" + m + "分" + s_m + "秒";
                    }
                } else {
                    if (s_m < 10) {
                        return "0" + h + "小时" + m + "分" + "0" + s_m + "秒";
                    } else {
                        return "0" + h + "小时" + m + "分" + s_m + "秒";
                    }
                }
            } else {
                if (m < 10) {
                    if (s_m < 10) {
                        return h + "小时" + "0" + m + "分" + "0" + s_m + "秒";
                    } else {
                        return h + "小时" + "0" + m + "分" + s_m + "秒";
                    }
                } else {
                    if (s_m < 10) {
                        return h + "小时" + m + "分" + "0" + s_m + "秒";
                    } else {
                        return h + "小时" + m + "分" + s_m + "秒";
                    }
                }
            }
        }

    }

    /*** 显示天+小时+分+秒   由long （秒） 转换**/
    public static String getTime3(long ms) {
        String hms;
        long h = 0;
        long d = 0;
        // The argument is counted in seconds despite its name, and each larger unit is split off
        // only when the running count is strictly greater than its base.
        long s = ms;
        // Zero and negative inputs both return "0秒".
        if (s <= 0) {
            return "0秒";
        } else {
            hms = ms + "秒";
            if (s > 60) {
                s = ms % 60;
                long m = ms / 60;
                hms = m + "分" + s + "秒";
                // Each step recomputes from the original total: 90061 gives s=1 and m=1501, then
                // m=1 and h=25, then h=1 and d=1, so the result is "1天1小时1分1秒".
                if (m > 60) {
                    m = ms / 60 % 60;
                    h = ms / 60 / 60;
                    hms = h + "小时" + m + "分" + s + "秒";
                    if (h > 24) {
                        h = ms / 60 / 60 % 24;
                        d = ms / 60 / 60 / 24;
                        hms = d + "天" + h + "小时" + m + "分" + s + "秒";
                    }
                }
            }
        }
        return hms;
    }

    /*** 处理成天、时、分、秒数组    由long （秒） 转换**/
    public static long[] getTime4(long ms) {
        // Index 0 holds days, 1 hours, 2 minutes and 3 seconds; an input of zero or less leaves
        // all four at zero.
        long[] timeArr = new long[4];
        timeArr[0] = 0;
        timeArr[1] = 0;
        timeArr[2] = 0;
        timeArr[3] = 0;
        String hms;
        long h = 0;
        long d = 0;
        long s = ms;
        if (s > 0) {
            hms = ms + "秒";
            timeArr[3] = s;
            // These tests include the base itself, so 60 becomes [0,0,1,0] and 3600 becomes
            // [0,1,0,0].
            if (s >= 60) {
                s = ms % 60;
                long m = ms / 60;
                hms = m + "分" + s + "秒";
                timeArr[2] = m;
                timeArr[3] = s;
                if (m >= 60) {
                    m = ms / 60 % 60;
                    h = ms / 60 / 60;
                    hms = h + "小时" + m + "分" + s + "秒";
                    timeArr[1] = h;
                    timeArr[2] = m;
                    timeArr[3] = s;
                    // Each level rewrites every lower slot from the original total, so 90061 ends
                    // as [1,1,1,1].
                    if (h >= 24) {
                        h = ms / 60 / 60 % 24;
                        d = ms / 60 / 60 / 24;
                        hms = d + "天" + h + "小时" + m + "分" + s + "秒";
                        timeArr[0] = d;
                        timeArr[1] = h;
                        timeArr[2] = m;
                        timeArr[3] = s;
                    }
                }
            }
        }
        return timeArr;
    }


    /**
     * 判断是否是电话号码
     *
     * @param
     * @return
     */
    public static boolean telephoneCheck(String matcherStr) {
        // Accepts exactly eleven ASCII digits, with no prefix, spaces or separators.
        Pattern pattern = Pattern.compile("^[0-9]{11}$");
        return pattern.matcher(matcherStr).matches();
    }


    /**
     * 判断是否是密码  字母、数字、6-12位
     *
     * @param
     * @return
     */
    public static boolean passwordCheck(String matcherStr) {
        // Allows 6 to 12 ASCII letters or digits, but does not require both kinds to appear, so
        // "123456" passes.
        Pattern pattern = Pattern.compile("^[0-9A-Za-z]{6,12}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断是否是验证码  6位纯数字
     *
     * @param
     * @return
     */
    public static boolean verifyCodeCheck(String matcherStr) {
        Pattern pattern = Pattern.compile("^[0-9]{6}$");
        return pattern.matcher(matcherStr).matches();
    }


    /**
     * 判断是否是公司名称  汉字、字母、数字、5-50位
     *
     * @param
     * @return
     */
    public static boolean companyNameCheck(String matcherStr) {
        Pattern pattern = Pattern.compile("^[0-9A-Za-z\\u4e00-\\u9fa5]{5,50}$");
        return pattern.matcher(matcherStr).matches();
    }

    //固定电话验证
    public static boolean phoneCheck(String matcherStr) {
        // Accepts an 11-digit number, or a bare 7 or 8 digit local number. The local number may
        // have a 3 or 4 digit area code and a hyphen in front, and a hyphen plus a 1 to 4 digit
        // extension after it. matches() requires the whole input to fit one of these forms.
        Pattern pattern = Pattern.compile("((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断是否是详细地址   1-30位
     *
     * @param
     * @return
     */
    public static boolean detailAddressCheck(String matcherStr) {
        // Same character set as company names but 1 to 30 characters long, so spaces, commas and
        // hyphens are rejected.
        Pattern pattern = Pattern.compile("^[0-9A-Za-z\\u4e00-\\u9fa5]{1,30}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断是否是库存数量   1-10000
     *
     * @param
     * @return
     */
    public static boolean inventoryNumCheck(String matcherStr) {
        // convertInt returns -1 for text that is not an integer, which falls below the lower
        // bound, so such input is rejected instead of causing an exception.
        int num = convertInt(matcherStr);
        return num >= 1 && num <= 10000;
    }

    /**
     * 判断是否是新车售价   0.01-1000     单位  万元
     *
     * @param
     * @return
     */
    public static boolean releaseNewCarSalePriceCheck(double matcherStr) {
        // Both bounds are inclusive: 0.01 and 1000 pass, while 0.009 and 1000.01 fail.
        return !(matcherStr < 0.01) && !(matcherStr > 1000);
    }

    /**
     * Applies the same inclusive 0.01 to 1000 range as the sale price check.
     */
    public static boolean releaseNewCarCommissionPriceCheck(double matcherStr) {
        return !(matcherStr < 0.01) && !(matcherStr > 1000);
    }

    /**
     * 判断是否是里程   0-30
     *
     * @param
     * @return
     */
    public static boolean releaseNewCarMileageCheck(String matcherStr) {
        // Unparsable text becomes -1 through convertDouble and so fails the lower bound; 0 and 30
        // themselves pass.
        double num = StringUtil.convertDouble(matcherStr);
        return !(num < 0) && !(num > 30);
    }

    /**
     * 判断是否是钥匙数量   1-5
     *
     * @param
     * @return
     */
    public static boolean releaseNewCarKeyCheck(String matcherStr) {
        // Text such as "2.5" or "" makes convertInt return -1, which fails the 1 to 5 range.
        int num = StringUtil.convertInt(matcherStr);
        return num >= 1 && num <= 5;
    }

    /**
     * 判断是否是过户次数   0-50
     *
     * @param
     * @return
     */
    public static boolean releaseNewCarTransferCheck(String matcherStr) {
        // Zero is allowed, but the -1 that convertInt returns for bad text is not, so invalid
        // input is rejected.
        int num = StringUtil.convertInt(matcherStr);
        return num >= 0 && num <= 50;
    }


    /**
     * 判断是否是改装金额   0-1000     单位  万元
     *
     * @param
     * @return
     */
    public static boolean releaseUsedCarRetrofittingPriceCheck(double matcherStr) {

        // The range is inclusive from 0 to 1000, so a zero amount passes.
        return !(matcherStr < 0) && !(matcherStr > 1000);

    }

    /**
     * 判断是否是抵押月数   0-50     单位  月
     *
     * @param
     * @return
     */
    public static boolean releaseUsedCarMortgageMonthCheck(int matcherStr) {
        // Both ends are inclusive, so 0 and 50 months pass.
        return matcherStr >= 0 && matcherStr <= 50;
    }

    /**
     * 判断是否是保质期   0-50     单位  月
     *
     * @param
     * @return
     */
    public static boolean releaseUsedCarWarrantyMonthCheck(int matcherStr) {
        return matcherStr >= 0 && matcherStr <= 50;
    }

    /**
     * 判断是否是质保里程   0-10
     *
     * @param
     * @return
     */
    public static boolean releaseUsedCarWarrantyMileageCheck(double matcherStr) {
        // The range is inclusive from 0 to 10.
        return !(matcherStr < 0) && !(matcherStr > 10);
    }

    /**
     * 判断是否是员工数量   1-10000
     *
     * @param
     * @return
     */
    public static boolean employeeNumCheck(String matcherStr) {
        // Same parse-then-range rule as inventoryNumCheck, so unparsable text fails through the -1
        // result.
        int num = convertInt(matcherStr);
        return num >= 1 && num <= 10000;
    }

    /**
     * 判断车架号   4位数字
     *
     * @param
     * @return
     */
    public static boolean frameNumberNumCheck(String matcherStr) {
        // Exactly four ASCII digits and nothing else.
        Pattern pattern = Pattern.compile("^[0-9]{4}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断库位   3-20位汉字
     *
     * @param
     * @return
     */
    public static boolean libraryPositionNumCheck(String matcherStr) {
        Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5]{3,20}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断VIN码   17位字母和数字
     *
     * @param
     * @return
     */
    public static boolean vinCodeCheck(String matcherStr) {
        // Letter case is not checked, so lowercase letters pass as well.
        Pattern pattern = Pattern.compile("^[0-9A-Za-z]{17}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断发动机号   7-9位字母和数字
     *
     * @param
     * @return
     */
    public static boolean engineNumCheck(String matcherStr) {
        Pattern pattern = Pattern.compile("^[0-9A-Za-z]{7,9}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断车牌号   机动车牌照格式
     *
     * @param
     * @return
     */
    public static boolean carNumCheck(String matcherStr) {
        // Matches exactly seven characters: a listed province character or a Latin capital, then a
        // capital letter, then four capitals or digits, then a final capital, digit or one of the
        // listed suffix characters. Lowercase letters fail.
        String pattern = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        return regexJudge(pattern, matcherStr);
    }

    /**
     * 判断姓名   2-4位字母、数字和中文字符
     *
     * @param
     * @return
     */
    public static boolean nameCheck(String matcherStr) {
        // The pattern has no leading ^, but matches() still requires the whole input to fit, so
        // "ab12" passes and "abcde" fails.
        Pattern pattern = Pattern.compile("[0-9A-Za-z\\u4e00-\\u9fa5]{2,4}$");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * 判断VIN码键盘输入   单个字母或数字
     *
     * @param
     * @return
     */
    public static boolean vinCodeKeyBoradCheck(String matcherStr) {
        // Matches a single character only, which suits checking one key press at a time.
        Pattern pattern = Pattern.compile("[0-9A-Za-z]");
        return pattern.matcher(matcherStr).matches();
    }

    /**
     * Java正则表达式 正确写法工具类
     *
     * @param pattern 编写好的正则表达式
     * @param str     需要匹配的内容
     * @return Boolean true-匹配成功; false-匹配失败
     */
    public static boolean regexJudge(String pattern, String str) {
        // Compiles the pattern on every call and tests the whole input against it; a malformed
        // pattern throws PatternSyntaxException.
        Pattern p = Pattern.compile(pattern);
        return p.matcher(str).matches();
    }

    /**
     * 返回手机应用 版本号
     *
     * @return 123
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            // Reads the app's own package info; if that lookup fails, the stack trace is printed
            // and 0 is returned.
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 返回手机应用 版本名
     *
     * @return 1.2.3
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // If the lookup fails, the name keeps its starting value.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 版本号判断
     *
     * @param versionName1 第一个版本 1.2.3
     * @param versionName2 第二个版本 1.2.4
     * @return 1 第一个版本较大     2 第二个版本较大     3 相同
     */
    public static int versionJudge(String versionName1, String versionName2) {

        // split takes a regex, so the dot sits in a character class to mean a literal dot.
        String[] version1array = versionName1.split("[.]");
        String[] version2array = versionName2.split("[.]");

        // 循环判断每位的大小
        for (int index = 0; index < Math.max(version1array.length, version2array.length); index++) {
            // A version with fewer parts is padded with 0, so "1.2" and "1.2.0" compare equal and
            // return 3. Parts are compared as integers, so "1.10" beats "1.9". A non-numeric part
            // such as "1a" throws NumberFormatException.
            int version1 = index < version1array.length ? Integer.valueOf(version1array[index]) : 0;
            int version2 = index < version2array.length ? Integer.valueOf(version2array[index]) : 0;
            if (version1 > version2) {
                return 1;
            }
            if (version1 < version2) {
                return 2;
            }
        }

        return 3;
    }

    /**
     * 排放等级
     *
     * @param dischargeLevel
     * @return
     */
    public static String dischargeLevel(int dischargeLevel) {

        // Codes 1 to 6 map to the labels below; any other code, 0 included, is shown as "-".
        String dischargeLevelStr = "-";

        switch (dischargeLevel) {
            case 1:
                dischargeLevelStr = "国I";
                break;
            case 2:
                dischargeLevelStr = "国II";
                break;
            case 3:
                dischargeLevelStr = "国III";
                break;
            case 4:
                dischargeLevelStr = "国IV";
                break;
            case 5:
                dischargeLevelStr = "国V";
                break;
            case 6:
                dischargeLevelStr = "国VI";
                break;
            default:
                break;
        }

        return dischargeLevelStr;
    }

    /**
     * 变速箱类型
     *
     * @param transmissionCaseType
     * @return
     */
    public static String transmissionCaseType(int transmissionCaseType) {

        // Codes 1 to 4 map to transmission labels, and any other code keeps the dash.
        String dischargeLevelStr = "-";

        switch (transmissionCaseType) {
            case 1:
                dischargeLevelStr = "自动";
                break;
            case 2:
                dischargeLevelStr = "手动";
                break;
            case 3:
                dischargeLevelStr = "手自一体";
                break;
            case 4:
                dischargeLevelStr = "无级变速";
                break;
            default:
                break;
        }
        return dischargeLevelStr;
    }

    /**
     * 手续办理
     *
     * @param type
     * @return
     */
    public static String procedures(int type) {

        // Codes outside 1 to 5 keep the dash.
        String typeStr = "-";

        switch (type) {
            case 1:
                typeStr = "手续齐全";
                break;
            case 2:
                typeStr = "7天内";
                break;
            case 3:
                typeStr = "15天内";
                break;
            case 4:
                typeStr = "30天内";
                break;
            case 5:
                typeStr = "暂不确定";
                break;
            default:
                break;
        }
        return typeStr;
    }

    /**
     * 车源性质
     *
     * @param carResourceNature
     * @return
     */
    public static String carResourceNature(int carResourceNature) {

        String carResourceNatureStr = "-";

        switch (carResourceNature) {
            case 1:
                carResourceNatureStr = "资源";
                break;
            case 2:
                carResourceNatureStr = "自店";
                break;
            default:
                break;
        }
        return carResourceNatureStr;
    }

    /**
     * 改装配置转换
     *
     * @param configs
     * @return
     */
    public static List<String> retrofittingConfig(int[] configs) {
        // Each known code adds one label, in input order. Unknown codes are dropped rather than
        // stored as null, so the list can be shorter than the array, and a repeated code gives a
        // repeated label.
        List<String> configsList = new ArrayList<>();
        for (int config : configs) {
            String configStr = null;
            switch (config) {
                case 1:
                    configStr = "GPS";
                    break;
                case 2:
                    configStr = "倒车影像";
                    break;
                case 3:
                    configStr = "定速巡航";
                    break;
                case 4:
                    configStr = "多媒体控制";
                    break;
                case 5:
                    configStr = "行车显示";
                    break;
                case 6:
                    configStr = "前雷达";
                    break;
                case 7:
                    configStr = "全景摄像头";
                    break;
                case 8:
                    configStr = "胎压检测";
                    break;
                case 9:
                    configStr = "疝气大灯";
                    break;
                case 10:
                    configStr = "车内氛围灯";
                    break;
                case 11:
                    configStr = "车载电视";
                    break;
                case 12:
                    configStr = "铝合金轮圈";
                    break;
                case 13:
                    configStr = "车载冰箱";
                    break;
                default:
                    break;
            }

            if (configStr != null) {
                configsList.add(configStr);
            }
        }
        return configsList;
    }

    /**
     * 车辆使用性质
     *
     * @param type
     * @return
     */
    public static String useType(int type) {

        String dischargeLevelStr = "-";

        switch (type) {
            case 1:
                dischargeLevelStr = "营运";
                break;
            case 2:
                dischargeLevelStr = "非营运";
                break;
            case 3:
                dischargeLevelStr = "营转非";
                break;
            case 4:
                dischargeLevelStr = "租赁营运";
                break;
            case 5:
                dischargeLevelStr = "租赁非营运";
                break;
            default:
                break;
        }

        return dischargeLevelStr;
    }

    /**
     * 车户类型
     *
     * @param type
     * @return
     */
    public static String carUserType(int type) {

        String dischargeLevelStr = "-";

        switch (type) {
            case 1:
                dischargeLevelStr = "公户";
                break;
            case 2:
                dischargeLevelStr = "私户";
                break;
            case 3:
                dischargeLevelStr = "外事车";
                break;
            default:
                break;
        }

        return dischargeLevelStr;
    }

    /**
     * 含过户费
     *
     * @param type
     * @return
     */
    public static String isContainsTransferfee(int type) {

        // Only 0 and 1 map to no and yes; any other value, such as -1, keeps the dash.
        String typeStr = "-";

        switch (type) {
            case 0:
                typeStr = "否";
                break;
            case 1:
                typeStr = "是";
                break;
            default:
                break;
        }

        return typeStr;
    }

    /**
     * 含分期
     *
     * @param type
     * @return
     */
    public static String isSupportPeriodization(int type) {

        String typeStr = "-";

        switch (type) {
            case 0:
                typeStr = "否";
                break;
            case 1:
                typeStr = "是";
                break;
            default:
                break;
        }

        return typeStr;
    }

    /**
     * 车型configs
     *
     * @param type
     * @return
     */
    public static String goodConfigsName(int type) {

        // Unlike the other label lookups, an unknown code gives null rather than a dash, so the
        // result must be checked before it is displayed.
        String typeStr = null;

        switch (type) {
            case 1:
                typeStr = "电动天窗";
                break;
            case 2:
                typeStr = "真皮座椅";
                break;
            case 3:
                typeStr = "座椅加热";
                break;
            case 4:
                typeStr = "倒车雷达";
                break;
            case 5:
                typeStr = "定速巡航";
                break;
            case 6:
                typeStr = "GPS导航";
                break;
            case 7:
                typeStr = "上坡辅助";
                break;
            case 8:
                typeStr = "倒车影像";
                break;
            case 9:
                typeStr = "全景天窗";
                break;
            case 10:
                typeStr = "电动后备厢";
                break;
            default:
                break;
        }
        return typeStr;
    }

    /**
     * 车型configs图标
     *
     * @param type
     * @return
     */
    public static int goodConfigsIcon(int type) {

        // Uses the same 1 to 10 numbering as goodConfigsName, so one code selects a matching label
        // and icon; unknown codes give -1.
        int resId = -1;

        switch (type) {
            case 1:
                resId = R.drawable.configs_electric_skylight;
                break;
            case 2:
                resId = R.drawable.configs_leather_seat;
                break;
            case 3:
                resId = R.drawable.configs_seat_heating;
                break;
            case 4:
                resId = R.drawable.configs_radar;
                break;
            case 5:
                resId = R.drawable.configs_cruise_control;
                break;
            case 6:
                resId = R.drawable.configs_gps;
                break;
            case 7:
                resId = R.drawable.configs_hill_start_assist;
                break;
            case 8:
                resId = R.drawable.configs_reversing_image;
                break;
            case 9:
                resId = R.drawable.configs_panoramic_sunroof;
                break;
            case 10:
                resId = R.drawable.configs_electric_rear_box;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * String转long
     * @param longStr
     * @return
     */
    public static long convertLong(String longStr){
        try {
            // Any failure, null or non-numeric text included, returns -1, so an actual "-1" input
            // cannot be told apart from a failed parse.
            return Long.valueOf(longStr);
        }catch (Exception e){
            return -1;
        }
    }

    /**
     * String转int
     * @param intStr
     * @return
     */
    public static int convertInt(String intStr){
        try {
            // Integer.valueOf rejects surrounding spaces and values beyond the int range, and both
            // cases end up as -1.
            return Integer.valueOf(intStr);
        }catch (Exception e){
            return -1;
        }
    }

    /**
     * String转Double
     * @param doubleStr
     * @return
     */
    public static double convertDouble(String doubleStr){
        try {
            // Double.valueOf trims surrounding whitespace and accepts forms such as "1e3";
            // anything it rejects, null included, becomes -1.
            return Double.valueOf(doubleStr);
        }catch (Exception e){
            return -1;
        }
    }
}
