/*
 * Turns fixed filter label arrays into FilterTagBean lists and a FlowLayout TagAdapter that draws
 * each tag. The caller picks a static array, a list and a type code; initTagData appends one bean
 * per label with an id built from the type and position, then returns an adapter over that same
 * list.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.FilterTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 筛选标签设置
 */
public class TagLayoutUtils {

    /**
     * Every array starts with the "全部" option, which initTagData gives an empty id; the padding
     * spaces stay in the tag name and are shown as written.
     */
    public static String[] timeArr = {"   全部   ", " 近一周 ", " 近一月 ", "近一季度"};
    public static String[] stateArr = {"   全部   ", " 竞标中 ", " 沟通中 ", " 已结束 "};
    public static String[] typeArr = {"   全部   ", "世界500强", "中国500强", "垂直领先行业"};
    public static String[] otherArr = {"   全部   ", "   医疗   ", "   私募   ", "   教育   ", "   物流   ", "   科技   ", "   汽车   "};

    public static String[] policyTypeArr = {"    全部    ", "  个体户  ", "个人独资企业", "有限公司", "股份有限公司", "合伙企业", "一人有限公司","    个人    "};
    public static String[] policyStateArr = {"    全部    ", "已生效，全面执行", "已生效，部分执行", "改革方向", "  已失效  ", "不完全有效，个别地方执行"};
    public static String[] policyScaleArr = {"    全部    ", "超大型企业", "大型企业", "中型企业", "小型企业", "微型企业"};
    public static String[] policyStageArr = {"    全部    ", " 初创期 ", " 成长期 ", " 成熟期 "};
    public static String[] policyTaxesArr = {"    全部    ", "个人所得税", "企业所得税", "  增值税  ", "其他税费"};
    public static String[] policyLibTimeArr = {"    全部    ", "  近一周  ", "  近一月  ", "近一季度"};
    public static String[] policyLibObjectArr = {"    全部    ", "    企业    ", "    个人    "};
    public static String[] policyLibHotArr = {"    全部    ", "促进中小微企业发展", "鼓励高新技术", "支持金融资本市场"};
    public static String[] policyLibTaxesArr = {"    全部    ", "个人所得税", "企业所得税", "  增值税  ", "  房产税  ", "  消费税  "};


    /**
     * Appends to tagList without clearing it, so a second call with the same list duplicates every
     * tag; the adapter wraps that same list object.
     */
    public static TagAdapter<FilterTagBean> initTagData(final Context context, String[] list, List<FilterTagBean> tagList, final int type) {
        for (int i = 0; i < list.length; i++) {
            FilterTagBean filterTagBean = new FilterTagBean();
            filterTagBean.setTagName(list[i]);
            // Ids are joined strings, not sums: type 1 gives "100"+(i+2), so index 1 is "1003";
            // types 2 to 5 give their prefix plus the index, so type 3 index 2 is "3002"; other
            // types give "100"+i. An index of 10 or more adds a digit, as in "10010".
            if (i == 0) {
                filterTagBean.setTagId("");
            } else if (type == 1) {
                filterTagBean.setTagId("100" + (i + 2));
            } else if (type == 2) {
                filterTagBean.setTagId("200" + i);
            } else if (type == 3) {
                filterTagBean.setTagId("300" + i);
            } else if (type == 4) {
                filterTagBean.setTagId("400" + i);
            } else if (type == 5) {
                filterTagBean.setTagId("500" + i);
            } else {
                filterTagBean.setTagId("100" + i);
            }
            tagList.add(filterTagBean);
        }
        return new TagAdapter<FilterTagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, FilterTagBean s) {
                // Each call inflates a fresh, parentless view and writes the bean's name into its
                // tv text view.
                View view = View.inflate(context, R.layout.item_park_tag, null);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s.getTagName());
                return view;
            }
        };
    }
}
