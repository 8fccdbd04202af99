/*
 * Lets the user add a main industry to an entry identified by epId or, in detail mode, load and
 * edit an existing one. initView reads the intent extras, wires the header, title styling, a
 * two-level industry picker and the upstream and downstream chain adapters, then starts the view
 * model; LiveData observers fill captured local lists and the adapters as data arrives. State
 * shared across methods lives in isSelect, isForDetail and the two adapters, and the header's save
 * button hands all of it to the view model's checkInput. On a successful save the view model's
 * callback shows a toast, sets result code 1 and finishes, which the calling list screen uses as
 * its cue to refresh.
 */
package com.zalrara.jyb.ui.park.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.IndustryUpStreamAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityIndustryAddBinding;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.park.update.IndustryAddViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主导产业新增及详情编辑页
 */
@CreateViewModel(viewModel = IndustryAddViewModel.class)
public class IndustryAddActivity extends BaseActivity<IndustryAddViewModel, ActivityIndustryAddBinding> {
    /**
     * Set once in initView from the intent; it is true only when the screen was opened through
     * startForDetail, and it is also forwarded to checkInput when saving.
     */
    private boolean isForDetail;
    /**
     * Whether the supporting industry chain is switched on. selectSupporting flips it and the
     * loaded detail sets it, and the check image and the visibility of the stream section always
     * mirror it.
     */
    private boolean isSelect = false;
    /**
     * Upstream and downstream chain rows are both built in initStream, and their id lists are read
     * when the save button is tapped.
     */
    private IndustryUpStreamAdapter upStreamAdapter;
    private IndustryUpStreamAdapter downStreamAdapter;

    /**
     * Opens the screen in add mode: with no isForDetail extra, initView reads false and skips
     * loading a detail. Both entry points use request code 1; the callers react to the result
     * code, not this value.
     */
    public static void start(Activity activity,String epId) {
        Intent intent = new Intent(activity, IndustryAddActivity.class);
        intent.putExtra("epId",epId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the screen in detail mode with the main industry id to load; initView reads that id
     * with a default of 0.
     */
    public static void startForDetail(Activity activity,String epId,int mainIndustryId) {
        Intent intent = new Intent(activity, IndustryAddActivity.class);
        intent.putExtra("epId",epId);
        intent.putExtra("mainIndustryId",mainIndustryId);
        intent.putExtra("isForDetail",true);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public int getBrId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_add;
    }

    @Override
    public void initView() {
        mBinding.setClick(new IndustryAddClick());
        mViewModel.setEpId(getIntent().getStringExtra("epId"));
        isForDetail = getIntent().getBooleanExtra("isForDetail",false);
        // The detail observer is registered before the request is made. That observer writes to
        // upStreamAdapter and downStreamAdapter, which initStream assigns further down this
        // method, so the detail is expected to arrive after initView returns.
        if(isForDetail){
            //查看详情
            initDetail();
            mViewModel.setMainIndustryId(getIntent().getIntExtra("mainIndustryId",0));
            mViewModel.requestDetail();
        }
        initHeader();
        setTitleStyle();
        initIndustry();
        initStream();
        mViewModel.init();
        // Result code 1 is what IndustryListActivity's onActivityResult checks before reloading
        // its list.
        mViewModel.setCallBack(()->{
            //添加或更新成功
            CenterToastUtils.getInstance().show("保存成功");
            IndustryAddActivity.this.setResult(1);
            IndustryAddActivity.this.finish();
        });
    }

    private void initHeader() {
        mBinding.header.setTitle("产业信息");
        mBinding.header.setRightText("保存");
        mBinding.header.setLeftClickListener(v->IndustryAddActivity.this.finish());
        // Validation and saving happen in the view model. The id lists are read at tap time, so
        // rows added after loading are included.
        mBinding.header.setRightTextClickListener(v->mViewModel.checkInput(isSelect,upStreamAdapter.getIdList(),downStreamAdapter.getIdList(),isForDetail));
    }

    /**设置标题带*颜色
     *
     */
    private void setTitleStyle() {
        // Each title starts with an asterisk, and setFirstTv colors only that first character.
        setFirstTv("* 选择产业",mBinding.titleTv1);
        setFirstTv("* 园区内是否配套产业链",mBinding.titleTv2);
    }

    /**
     * 产业选择
     */
    private void initIndustry(){
        // list1 holds the first-level industries and list2 the second-level children, kept
        // index-aligned: list2.get(i) is a copy of list1.get(i)'s children, the shape the
        // two-level picker expects. Both lists are captured by the lambdas below rather than
        // stored in fields.
        List<RulesIndustryBean> list1 = new ArrayList<>();
        List<List<RulesIndustryBean.SonsBean>> list2 = new ArrayList<>();
        mViewModel.getIndustryList().observe(this, list -> {
            if(Utils.isListNotEmpty(list)) {
                list1.addAll(list);
                for (int i = 0; i < list1.size(); i++) {
                    List<RulesIndustryBean.SonsBean> cityList = new ArrayList<>(list1.get(i).getIndustryTreeResp());
                    list2.add(cityList);
                }
            }
        });

        // Taps before the industry tree has loaded do nothing, because both lists must be
        // non-empty. In detail mode initDetail disables this view, so the chosen industry cannot
        // be changed.
        mBinding.industryTv.setOnClickListener(v -> {
            if(Utils.isListNotEmpty(list1)&&Utils.isListNotEmpty(list2)) {
                showPicker(list1, list2);
            }
        });
    }

    /**
     * 上下游产业链
     */
    private void initStream(){
        // One raw list is shared by both adapters, so upstream and downstream rows choose from the
        // same tree. The observer fills it in place rather than replacing it.
        List list = new ArrayList<>();
        //初始化上游
        upStreamAdapter = new IndustryUpStreamAdapter(this,true);
        mBinding.upstreamRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.upstreamRv.setAdapter(upStreamAdapter);
        //初始化下游
        downStreamAdapter = new IndustryUpStreamAdapter(this,false);
        mBinding.downstreamRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.downstreamRv.setAdapter(downStreamAdapter);
        //上下游树数据
        mViewModel.getUpstreamList().observe(this, data->{
            if(Utils.isListNotEmpty(data)) {
                list.addAll(data);
                //数据展示
                upStreamAdapter.setFatherList(list);
                downStreamAdapter.setFatherList(list);
            }
        });
    }

    /**
     * 设置详情视图
     */
    private void initDetail(){
        mBinding.industryTv.setEnabled(false);
        mViewModel.getDetailInfo().observe(this, data->{
           if(data!=null){
               //选择产业
               mBinding.industryTv.setText(data.getMainIndustryName());
               //园区是否配套产业链
               if(data.getChainFlag() == 1001){
                   // Only a chain flag of exactly 1001 selects the chain option and shows the
                   // stream section. Any other value clears it, giving the same two states that
                   // selectSupporting toggles between.
                   isSelect = true;
                   mBinding.selectImg.setImageResource(R.mipmap.icon_tax_select);
                   mBinding.streamLayout.setVisibility(View.VISIBLE);
               }else{
                   isSelect = false;
                   mBinding.selectImg.setImageResource(R.mipmap.icon_tax_defalut);
                   mBinding.streamLayout.setVisibility(View.GONE);
               }
               //上游
               if(Utils.isListNotEmpty(data.getUpstreamIndustries())){
                   //若有数据，删掉自带的空白
                   upStreamAdapter.removeFirst();
                   // The first row is dropped only when the detail has entries. Each entry then
                   // becomes a row holding its second-level name and id, and a single
                   // notifyDataSetChanged follows the loop. An empty list leaves the adapter
                   // untouched.
                   for (int i = 0; i < data.getUpstreamIndustries().size(); i++) {
                       upStreamAdapter.setData(data.getUpstreamIndustries().get(i).getSecondCnName(),
                               data.getUpstreamIndustries().get(i).getSecondId());
                   }
                   upStreamAdapter.notifyDataSetChanged();
               }
               //下游
               if(Utils.isListNotEmpty(data.getDownstreamIndustries())){
                   //若有数据，删掉自带的空白
                   downStreamAdapter.removeFirst();
                   // These are the same steps as the upstream block, applied to downStreamAdapter.
                   for (int i = 0; i < data.getDownstreamIndustries().size(); i++) {
                       downStreamAdapter.setData(data.getDownstreamIndustries().get(i).getSecondCnName(),
                               data.getDownstreamIndustries().get(i).getSecondId());
                   }
                   downStreamAdapter.notifyDataSetChanged();
               }
           }
        });
    }

    /**设置字符串第一个字带有颜色
     */
    private void setFirstTv(String text, TextView textView) {
        // The span runs from index 0 to 1, so only the first character is colored. The text must
        // be at least one character long, or setSpan rejects the range.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 点击添加上游产业链，更新upStreamAdapter数据
     */
    private void addUpstream(){
        upStreamAdapter.add();
    }

    /**
     * 点击添加下游产业链，更新downStreamAdapter数据
     */
    private void addDownstream(){
        downStreamAdapter.add();
    }

    /**
     * 弹出二级联动选择器
     */
    private void showPicker(List<RulesIndustryBean> mList, List<List<RulesIndustryBean.SonsBean>> listCity){
        // options1 indexes the first level and options2 the child within it; options3 is unused
        // because setPicker below gets two levels. For example, options1 = 1 and options2 = 0 read
        // listCity.get(1).get(0): its id becomes the main industry id and its name fills
        // industryTv.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是各级别的选中位置
                int secondId = listCity.get(options1).get(options2).getId();
                LogUtils.i("二级id："+secondId);
                mViewModel.setMainIndustryId(secondId);
                String text2 = listCity.get(options1).get(options2).getCnName();//二级
                mBinding.industryTv.setText(text2);
            }
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                //设置选中项文字颜色
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pvOptions.setPicker(mList, listCity);//二级选择器
        pvOptions.show();
    }

    private void selectSupporting(){
        // Each call flips the state and redraws. The value saved is whatever isSelect holds when
        // the save button is tapped.
        isSelect = !isSelect;
        if(isSelect){
            mBinding.selectImg.setImageResource(R.mipmap.icon_tax_select);
            mBinding.streamLayout.setVisibility(View.VISIBLE);
        }else{
            mBinding.selectImg.setImageResource(R.mipmap.icon_tax_defalut);
            mBinding.streamLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bound into the layout through mBinding.setClick in initView; each method forwards a tap to
     * the matching private handler.
     */
    public class IndustryAddClick{
        public void selectSupport(){
            selectSupporting();
        }

        public void addUp(){
            addUpstream();
        }

        public void addDown(){
            addDownstream();
        }
    }

}
