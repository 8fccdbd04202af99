/*
 * Keeps the rows of an industry-choice form. Each row's shown name and chosen id sit at the same
 * index in list and idList, and allPosition holds the row count. The form starts with one blank
 * row. add and delete change the rows and refresh the view, while setData and removeFirst change
 * them without a refresh. Tapping a row opens a two-level picker built from the data given to
 * setFatherList, and the chosen child's name and id are written back into that row. getIdList
 * returns the chosen ids and skips rows still at the placeholder id 0.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 园区规则发布里的意向产业adapter
 */
public class RulesIntentionAdapter extends RecyclerView.Adapter {

  /**
   * Row count returned by getItemCount. Every method that adds or removes a row changes list,
   * idList and this counter together, so all three stay the same size.
   */
  private int allPosition = 1;
  private Context context;
  private List<String> list;
  private List<Integer> idList;
  /**
   * Only add checks this cap; setData appends past it.
   */
  private static final int MAX_POSITION = 10;
  private List<RulesIndustryBean> fatherList;
  /**
   * sonsList.get(i) holds the children of fatherList.get(i); the picker depends on this matching
   * order.
   */
  private List<List<RulesIndustryBean.SonsBean>> sonsList;

  /**
   * Seeds one row with empty text and id 0, so the form opens with one row to fill.
   */
  public RulesIntentionAdapter(Context context) {
    this.context = context;
    this.list = new ArrayList<>();
    this.list.add("");
    this.idList = new ArrayList<>();
    this.idList.add(0);
    fatherList = new ArrayList<>();
    sonsList = new ArrayList<>();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.adapter_industry_upstream, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    MyViewHolder viewHolder = (MyViewHolder) holder;
    // 第一个隐藏删除按钮，其他的显示
    if (position == 0) {
      viewHolder.deleteImg.setVisibility(View.INVISIBLE);
    } else {
      viewHolder.deleteImg.setVisibility(View.VISIBLE);
    }
    viewHolder.industryNameTv.setHint("请选择意向产业");
    viewHolder.industryNameTv.setText(list.get(position));
    viewHolder.industryNameTv.setOnClickListener(v -> {
      // Taps do nothing until setFatherList has supplied both levels of data.
      if (Utils.isListNotEmpty(fatherList) && (Utils.isListNotEmpty(sonsList))) {
        showPicker(fatherList, sonsList, viewHolder.industryNameTv, position);
      }
    });
    viewHolder.deleteImg.setOnClickListener(v -> {
      delete(position);
    });
  }

  /**
   * 添加选项
   */
  public void add() {
    // With 10 rows a further add only shows the toast; nothing is appended.
    if (allPosition >= MAX_POSITION) {
      CenterToastUtils.getInstance().show("最多添加" + MAX_POSITION + "条意向产业");
    } else {
      allPosition++;
      list.add("");
      idList.add(0);
      notifyDataSetChanged();
    }
  }

  /**
   * 删除第一条
   */
  public void removeFirst() {
    // Drops whatever row is at index 0 and does not refresh the view. For example, the seeded
    // blank plus two setData rows gives a count of 3, and removeFirst leaves the 2 set rows.
    list.remove(0);
    idList.remove(0);
    allPosition--;
  }

  /**
   * 输入框显示的文字和id
   */
  public void setData(String name, int id) {
    // Appends a preset row without a refresh or a cap check; the caller must refresh the view.
    allPosition++;
    list.add(name);
    idList.add(id);
  }

  /**
   * 取id
   */
  public List<Integer> getIdList() {
    // Builds a new list, leaving idList unchanged. For example, ids [0, 12, 0, 7] return [12, 7].
    List<Integer> lastList = new ArrayList<>();
    for (int i = 0; i < idList.size(); i++) {
      if (idList.get(i) != 0) {
        lastList.add(idList.get(i));
      }
    }
    return lastList;
  }

  public void delete(int position) {
    // Keeps at least one row. With a single row left, only the toast is shown.
    if (allPosition <= 1) {
      CenterToastUtils.getInstance().show("最少添加1条意向产业");
    } else {
      list.remove(position);
      idList.remove(position);
      allPosition--;
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return allPosition;
  }

  // 填入数据
  public void setFatherList(List<RulesIndustryBean> fatherList) {
    this.fatherList = fatherList;
    // Copies each parent's child list into sonsList in parent order. The copies are appended to
    // whatever sonsList already holds.
    for (int i = 0; i < fatherList.size(); i++) {
      List<RulesIndustryBean.SonsBean> sons = new ArrayList<>(fatherList.get(i).getIndustryTreeResp());
      sonsList.add(sons);
    }
  }

  // 行业选择框
  private void showPicker(List<RulesIndustryBean> fatherList, List<List<RulesIndustryBean.SonsBean>> sonsList,
      TextView industryNameTv, int thisPosition) {
    OptionsPickerView pick = new OptionsPickerBuilder(context,
        (options1, options2, options3, v) -> {
          //options1  一级位置
          //options2  二级位置
          LogUtils.i("二级id：" +
              sonsList.get(options1).get(options2).getId());
          // options1 indexes the parent and options2 that parent's children. For example, options1
          // = 2 and options2 = 0 picks the first child of the third parent.
          int id = sonsList.get(options1).get(options2).getId();
          String s = sonsList.get(options1).get(options2).getCnName();
          // The TextView is set directly, so no refresh is needed; list is also updated so that a
          // later bind shows the same text.
          industryNameTv.setText(s);
          list.set(thisPosition, s);
          idList.set(thisPosition, id);
        })
        .setDividerColor(Color.parseColor("#BBBBBB"))
        .setTextColorCenter(Color.BLACK)
        .setContentTextSize(20)
        .setSubmitText("完成")
        .setCancelColor(Color.parseColor("#4A4A4A"))
        .build();
    // Passing two levels of lists gives the picker two linked wheels.
    pick.setPicker(fatherList, sonsList);
    pick.show();
  }


  public class MyViewHolder extends RecyclerView.ViewHolder {

    TextView industryNameTv;
    ImageView deleteImg;

    MyViewHolder(View itemView) {
      super(itemView);
      industryNameTv = itemView.findViewById(R.id.industry_name_tv);
      deleteImg = itemView.findViewById(R.id.delete_img);
    }
  }
}
