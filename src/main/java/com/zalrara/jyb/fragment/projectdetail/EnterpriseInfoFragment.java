/*
 * Shows an enterprise's type, nationality and introduction from the EnterpriseDetailBean passed in
 * as the "enterprise_detail_info" argument. Each value is shown only when it is non-empty. Its
 * view is then made visible, and the type and nationality are formatted through
 * DetailUtils.parkFormat.
 */
package com.zalrara.jyb.fragment.projectdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.model.EnterpriseDetailBean;
import com.zalrara.jyb.utils.DetailUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_enterprise_info)
public class EnterpriseInfoFragment extends BaseFragment {


    @ViewInject(R.id.enterprise_tv_type)
    private TextView mTvType;
    @ViewInject(R.id.enterprise_tv_country)
    private TextView mTvCountry;
    @ViewInject(R.id.enterprise_intro_title)
    private TextView mTvIntroTitle;
    @ViewInject(R.id.enterprise_tv_intro)
    private TextView mTvIntro;
    /**
     * Stays null when there are no arguments or the key holds no bean, and then no view is
     * changed.
     */
    private EnterpriseDetailBean mDetailBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDetailBean = (EnterpriseDetailBean) arguments.getSerializable("enterprise_detail_info");
        }
        if (mDetailBean != null) {
            // An empty value leaves the view at the visibility its layout gives it.
            if (!TextUtils.isEmpty(mDetailBean.getCompanyType())) {
                mTvType.setVisibility(View.VISIBLE);
                DetailUtils.parkFormat(mTvType, mDetailBean.getCompanyType());
            }

            if (!TextUtils.isEmpty(mDetailBean.getNationality())) {
                mTvCountry.setVisibility(View.VISIBLE);
                DetailUtils.parkFormat(mTvCountry, mDetailBean.getNationality());
            }
            // The introduction text goes straight into its view without parkFormat, and its title
            // is shown with it.
            if (!TextUtils.isEmpty(mDetailBean.getInstitutionIntroduce())) {
                mTvIntroTitle.setVisibility(View.VISIBLE);
                mTvIntro.setText(mDetailBean.getInstitutionIntroduce());
            }
        }

    }
}
