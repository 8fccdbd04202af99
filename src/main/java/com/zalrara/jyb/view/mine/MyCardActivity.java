/*
 * Shows the user's business card as four pages with different top backgrounds in a swipeable
 * pager, and lets the page in view be saved to the gallery, shared as an image, or edited.
 * onCreate reads the stored user role, then posts the serviceId from the launching Intent to the
 * card API. When the reply arrives, the JSON is parsed into mCardBean and initCardView inflates
 * the four pages from it. Save and share render the current page to a bitmap and do nothing while
 * mCardBean is null. Coming back from EditInfoActivity with RESULT_OK clears the pages and loads
 * the card again.
 */
package com.zalrara.jyb.view.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.MyCardPagerAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.MyCardBean;
import com.zalrara.jyb.user.EditInfoActivity;
import com.zalrara.jyb.utils.CardTransformer;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @Description :我的名片
 */
@ContentView(R.layout.activity_my_card)
public class MyCardActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.card_viewpager)
    private ViewPager mViewPager;
    /**
     * Holds the page views in pager order, so an index from mViewPager.getCurrentItem() selects
     * the page that save and share render.
     */
    private ArrayList<View> cardList = new ArrayList<>();
    private MyCardPagerAdapter mPagerAdapter;
    private ShareDlgUtil shareDlgUtil = null;
    /**
     * Request code for EditInfoActivity, matched in onActivityResult.
     */
    private static final int EDIT_CARD_INFO_CODE = 10001;
    /**
     * Read once in initData; it decides which bean fields fill the company and project lines.
     */
    private String mUserRole;
    /**
     * Null until a load succeeds, and null again while reloading after an edit; save and share
     * check it first.
     */
    private MyCardBean mCardBean;
    /**
     * These point at the widgets of the most recently bound page; setCardViewData reassigns them
     * for each page before setCardContent fills them.
     */
    private ImageView mIvLogo;
    private TextView mTvName;
    private TextView mTvPost;
    private TextView mTvCompanyName;
    private TextView mTvPhone;
    private TextView mTvEmail;
    private TextView mTvAddress;
    private TextView mTvEnter;
    private TextView mTvProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        // The role must be read before loading, because setCardContent reads mUserRole when the
        // reply builds the pages.
        initData();
        loadCardData();
    }

    /**
     * 初始化头布局
     */
    private void initHeader() {
        // The header's right text is hidden; saving, sharing and editing use the tv_save, tv_share
        // and tv_edit views bound below.
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(MyCardActivity.class);
            }
        });
        header.setTitle("我的名片");
    }

    private void initData() {
        mUserRole = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_role");
    }

    private void initCardView() {
        // Builds exactly four pages, and the loop index picks each page's background.
        for (int i = 0; i < 4; i++) {
            View cardView = View.inflate(this, R.layout.item_my_card, null);
            setCardViewData(cardView, i);
            cardList.add(cardView);
        }
        mPagerAdapter = new MyCardPagerAdapter(this, cardList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setPageTransformer(false, new CardTransformer());
    }

    private void setCardViewData(View view, int position) {
        ImageView ivTop = (ImageView) view.findViewById(R.id.card_iv_top);
        mIvLogo = (ImageView) view.findViewById(R.id.card_iv_logo);
        mTvName = (TextView) view.findViewById(R.id.card_tv_name);
        mTvPost = (TextView) view.findViewById(R.id.card_tv_post);
        mTvCompanyName = (TextView) view.findViewById(R.id.card_tv_company_name);
        mTvPhone = (TextView) view.findViewById(R.id.card_tv_phone);
        mTvEmail = (TextView) view.findViewById(R.id.card_tv_email);
        mTvAddress = (TextView) view.findViewById(R.id.card_tv_address);
        mTvEnter = (TextView) view.findViewById(R.id.card_tv_enter);
        mTvProject = (TextView) view.findViewById(R.id.card_tv_project);
        // Indexes 0, 1 and 2 get the first three backgrounds; 3 and any higher index fall through
        // to the fourth.
        if (position == 0) {
            ivTop.setImageResource(R.mipmap.bg_card_one);
        } else if (position == 1) {
            ivTop.setImageResource(R.mipmap.bg_card_two);
        } else if (position == 2) {
            ivTop.setImageResource(R.mipmap.bg_card_three);
        } else {
            ivTop.setImageResource(R.mipmap.bg_card_four);
        }
        // Every page gets the same bean, so the four pages differ only in their top image.
        setCardContent(mCardBean);

    }

    private void setCardContent(MyCardBean myCardBean) {
        ImageLoadUtils.load(myCardBean.getUserPict(), mIvLogo);
        mTvName.setText(myCardBean.getUserName());
        mTvPost.setText(myCardBean.getTitle());
        // Roles 1005 and 1007 show the enterprise name and main industry, while 1003, 1004, 1006,
        // 1008 and 1009 show the institution name and project. For any other role, including null,
        // both lines keep the layout's own text.
        if ("1005".equals(mUserRole) || "1007".equals(mUserRole)) {
            mTvCompanyName.setText(myCardBean.getEpName());
            mTvProject.setText("产业导向：" + myCardBean.getMainIndustry());
        }
        if ("1003".equals(mUserRole) || "1004".equals(mUserRole) ||
                "1006".equals(mUserRole) || "1008".equals(mUserRole) || "1009".equals(mUserRole)) {
            mTvCompanyName.setText(myCardBean.getInstitutionName());
            mTvProject.setText("我的项目：" + myCardBean.getProjectName());
        }
        mTvPhone.setText(myCardBean.getTel());
        mTvEmail.setText(myCardBean.getEmail());
        mTvAddress.setText(myCardBean.getAddress());
        // For example, enterDays 30 gives "入驻捷园宝：30天".
        mTvEnter.setText("入驻捷园宝：" + myCardBean.getEnterDays() + "天");
    }

    /**
     * 保存
     */
    @Event(value = R.id.tv_save, type = View.OnClickListener.class)
    private void save(View view) {
        if (mCardBean != null) {
            // Takes the page at the pager's current index (for example, index 2 is the
            // third-background card) and renders its item_ll_card layout to a bitmap.
            RelativeLayout mCardContent = (RelativeLayout) cardList.get(mViewPager.getCurrentItem()).findViewById(R.id.item_ll_card);
            DownLoadFile.saveImageToGallery(this, Utils.getBitmapFromView(mCardContent));
        }
    }

    /**
     * 分享
     */
    @Event(value = R.id.tv_share, type = View.OnClickListener.class)
    private void share(View view) {
        if (mCardBean != null) {
            if (shareDlgUtil != null) {
                // Any earlier dialog is destroyed first, so only one share dialog is held at a
                // time.
                shareDlgUtil.destroyDlg();
                shareDlgUtil = null;
            }
            RelativeLayout mCardContent = (RelativeLayout) cardList.get(mViewPager.getCurrentItem()).findViewById(R.id.item_ll_card);
            Bitmap bm = Utils.getBitmapFromView(mCardContent);
            shareDlgUtil = new ShareDlgUtil(this, null, true, bm);
            shareDlgUtil.showShareDlg();
        }
    }

    /**
     * 编辑
     */
    @Event(value = R.id.tv_edit, type = View.OnClickListener.class)
    private void edit(View view) {
        // The result comes back through onActivityResult under EDIT_CARD_INFO_CODE.
        startActivityForResult(new Intent(this, EditInfoActivity.class), EDIT_CARD_INFO_CODE);
    }

    private void loadCardData() {
        Utils.showLoadDialog(this, "加载中...");
        HashMap<String, String> map = new HashMap<>(16);
        // getStringExtra returns null when the launching Intent has no card_services_id extra, and
        // that null is sent as serviceId.
        map.put("serviceId", this.getIntent().getStringExtra("card_services_id"));
        HttpUtils.getInstance(this).httpRequestPost(map, URLConstants.API_MY_BUSINESSCARD, new CommonHttpInterface() {

            @Override
            public void getData(final String returnString) {
                // The bean must be assigned before initCardView, because each page's
                // setCardContent reads mCardBean.
                mCardBean = GsonUtils.changeGsonToBean(returnString, MyCardBean.class);
                initCardView();
                Utils.dismissLoadDialog();

            }

            @Override
            public void networkErr(int code) {
                // On a network error only the dialog is dismissed; no pages are built, and
                // mCardBean stays null if it was cleared for a reload.
                Utils.dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including backing out of the edit screen, leaves the
        // current card as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == EDIT_CARD_INFO_CODE) {
            // The pages are cleared and the bean is nulled before the reload. This way
            // initCardView builds four fresh pages instead of adding to the old ones, and save and
            // share do nothing until the reply arrives.
            cardList.clear();
            mCardBean = null;
            loadCardData();
            // the adapter is missing when the first load failed
            if (mPagerAdapter != null) {
                mPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and stores an empty string under card_services_id.
        SharedPrefsUtil.setStringSharedPrefs(this, "card_services_id", "");
    }
}
