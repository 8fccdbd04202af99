/*
 * Backs an editable list of industry rows, upstream or downstream depending on the constructor
 * flag, where each row shows a chosen name and a delete icon. Two parallel lists hold each row's
 * displayed name and selected id, and allPosition tracks their length and serves as the item
 * count. Tapping a row opens a two-level options picker built from the data given to
 * setFatherList, and picking writes the second-level name and id into that row. add and delete
 * keep the row count between one and five, showing a toast at either bound, and getIdList returns
 * the ids of rows that were actually picked.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IndustryUpStreamAdapter extends RecyclerView.Adapter {

    /**
     * list and idList stay index-aligned: every add, remove and set in this class touches both at
     * the same position.
     */
    private List<String> list;
    private List<Integer> idList;

    private Context context;
    /**
     * Chooses between the upstream and downstream wording for the hint text and the limit toasts.
     */
    private boolean isUpstream=false;  //true上游产业   false下游产业

    /**
     * Starts at 1 to match the empty row seeded by the constructor; it must equal list.size(),
     * because getItemCount returns this counter and not the list size.
     */
    private int allPosition = 1;//当前产业条数
    private static final int MAX_POSITION = 5;  //最大产业条数


    public IndustryUpStreamAdapter(Context context,boolean isUpstream) {
        this.context = context;
        this.isUpstream=isUpstream;
        list = new ArrayList<>();
        // The seed row has an empty name and id 0, which getIdList treats as not yet picked.
        list.add("");
        idList = new ArrayList<>();
        idList.add(0);
        fatherList = new ArrayList<>();
        sonsList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_industry_upstream, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The first row's delete icon is hidden with INVISIBLE, which keeps its space so rows stay
        // aligned; later rows show it because recycled holders may carry the old state.
        if(position==0){
            myViewHolder.deleteImg.setVisibility(View.INVISIBLE);
        }else {
            myViewHolder.deleteImg.setVisibility(View.VISIBLE);
        }
        if(isUpstream){
            myViewHolder.industryNameTv.setHint("请选择上游产业");
        }else {
            myViewHolder.industryNameTv.setHint("请选择下游产业");
        }
        myViewHolder.industryNameTv.setText(list.get(position));
        myViewHolder.industryNameTv.setOnClickListener(v -> {
            // The picker opens only after setFatherList has supplied non-empty first-level and
            // second-level data.
            if (Utils.isListNotEmpty(fatherList) && Utils.isListNotEmpty(sonsList)) {
                showPicker(fatherList, sonsList, myViewHolder.industryNameTv,position);
            }
        });


        //删除
        myViewHolder.deleteImg.setOnClickListener(view -> {
            delete(position);


        });
    }

    public void add() {
        // Example: with 5 rows, allPosition is 5, which is not below MAX_POSITION, so the toast is
        // shown instead of adding a row.
        if (allPosition < MAX_POSITION) {
            allPosition++;
            list.add("");
            idList.add(0);
            notifyDataSetChanged();
        } else {
            if(isUpstream) {
                CenterToastUtils.getInstance().show("最多添加" + MAX_POSITION + "条上游产业");
            }else {
                CenterToastUtils.getInstance().show("最多添加" + MAX_POSITION + "条下游产业");
            }
        }

    }

    //移除构造时预先放入的第一条空数据
    public void removeFirst(){
        // Used for prefilling: call removeFirst, then setData for each saved entry. Neither method
        // calls notifyDataSetChanged, so the caller must refresh afterwards. setData appends
        // without the MAX_POSITION check that add applies.
        list.remove(0);
        idList.remove(0);
        allPosition--;

    }

    //追加一条数据
    public void setData(String content,int id){
        allPosition++;
        list.add(content);
        idList.add(id);

    }

    public void delete(int position){
        // Example: with one row left, delete shows the minimum toast and removes nothing, so the
        // list never becomes empty through this method.
        if (allPosition > 1) {
            list.remove(position);
            idList.remove(position);
            allPosition--;
            notifyDataSetChanged();
        } else {
            if(isUpstream) {
                CenterToastUtils.getInstance().show("最少添加1条上游产业");
            }else {
                CenterToastUtils.getInstance().show("最少添加1条下游产业");
            }
        }
    }


    //返回id数组
    public List<Integer> getIdList(){
        List<Integer> ids = new ArrayList<>();
        // Skips ids of 0, so rows that were never picked are left out. Example: [0, 12, 0] returns
        // [12].
        for (int i = 0; i < idList.size(); i++) {
            if(idList.get(i)!=0) {
                ids.add(idList.get(i));
            }
        }
        return ids;
    }


    @Override
    public int getItemCount() {
        return allPosition;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView industryNameTv;
        ImageView deleteImg;


        MyViewHolder(View view) {
            super(view);
            industryNameTv = view.findViewById(R.id.industry_name_tv);
            deleteImg = view.findViewById(R.id.delete_img);

        }
    }


    private List<RulesIndustryBean> fatherList;
    private List<List<RulesIndustryBean.SonsBean>> sonsList;

    public void setFatherList(List<RulesIndustryBean> fatherList) {
        this.fatherList = fatherList;
        // Builds one second-level list per first-level entry, at the same index, by copying each
        // entry's getIndustryTreeResp into a new ArrayList; the picker needs this alignment to
        // link the two wheels.
        for (int i = 0; i < fatherList.size(); i++) {
            List<RulesIndustryBean.SonsBean> sonsBeanList = new ArrayList<>(fatherList.get(i).getIndustryTreeResp());
            sonsList.add(sonsBeanList);
        }
    }

    /**
     * 产业选择器
     */
    private void showPicker(List<RulesIndustryBean> fatherBeanList, List<List<RulesIndustryBean.SonsBean>> sonsBeanList, TextView tv,int position) {
        // options1 indexes the first-level entry and options2 indexes that entry's second-level
        // list; options3 is ignored because only two levels are set on the picker.
        OptionsPickerView pvBaiduCircleBusinessArea = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            LogUtils.i("二级id："+sonsBeanList.get(options1).get(options2).getId());
            int id = sonsBeanList.get(options1).get(options2).getId();
            String name = sonsBeanList.get(options1).get(options2).getCnName();
            tv.setText(name);
            // Updating the backing lists as well as the TextView keeps the pick on later rebinds
            // and makes it visible to getIdList.
            list.set(position,name);
            idList.set(position,id);
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pvBaiduCircleBusinessArea.setPicker(fatherBeanList, sonsBeanList);
        pvBaiduCircleBusinessArea.show();
    }


}
