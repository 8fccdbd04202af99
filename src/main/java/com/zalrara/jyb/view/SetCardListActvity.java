/*
 * Lets the user choose a card category (park, institution or other) and opens SetCardInfoActivity
 * with a matching "card_from" extra. The stored user role decides the mode. Role "1001" leaves the
 * three tiles free to tap. Any other role, including a missing one, disables the tiles, highlights
 * the tile for that role, and shows a button that opens the info screen with that role's category.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.ShadowContainer;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set_card)
public class SetCardListActvity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;

    @ViewInject(R.id.sc_find_policy)
    private ShadowContainer sc_find_policy;  // 服务机构

    @ViewInject(R.id.sc_find_project)
    private ShadowContainer sc_find_project;   // 园区网点

    @ViewInject(R.id.sc_not_find)
    private ShadowContainer sc_not_find;   // 其他

    @ViewInject(R.id.tv_set_next)
    private TextView tv_set_next;    // 待认证

    @ViewInject(R.id.tv_card_park_title)   // 园区网点
    private TextView tv_card_park_title;

    @ViewInject(R.id.tv_card_institution_title)  // 服务机构
    private TextView tv_card_institution_title;

    @ViewInject(R.id.tv_card_other_title)   // 其他
    private TextView tv_card_other_title;

    /**
     * Category that the visible "next" button passes as "card_from". Every role branch in initData
     * overwrites it.
     */
    private String next_from;       // 待认证类型
    /**
     * When true, the tiles ignore taps and the "next" button is the only way forward.
     */
    private boolean isNext = false;   // 是否为待认证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initData();
    }

    private void initHeader() {
        header.setLeftClickListener(view -> MainApp.getInstance().removeAndFinish(SetCardListActvity.class));
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("设置名片");
    }

    private void initData() {
        String role = SharedPrefsUtil.getStringPrefs(this, "user_role");

        // A null role also fails this equals test, so a missing role is locked and ends in the
        // "other" branch.
        if (!"1001".equals(role)) {
            next_from = "already";   //待认证
            tv_set_next.setVisibility(View.VISIBLE);
            isNext = true;
            // The role codes are split into three groups; for example "1004" selects institution
            // and "1002" falls to other.
            if ("1005".equals(role)
                    || "1007".equals(role)) {

                next_from = "park";

                // The shadow uses the title's blue with alpha 4D, so the chosen tile is marked in
                // the same colour at low opacity.
                sc_find_project.setShadowColor(Color.parseColor("#4D0084FE"));
                tv_card_park_title.setTextColor(Color.parseColor("#0084FE"));

            } else if ("1003".equals(role)
                    || "1004".equals(role)
                    || "1006".equals(role)
                    || "1008".equals(role)
                    || "1009".equals(role)) {

                next_from = "institution";
                sc_find_policy.setShadowColor(Color.parseColor("#4D0084FE"));
                tv_card_institution_title.setTextColor(Color.parseColor("#0084FE"));

            } else {
                next_from = "other";
                sc_not_find.setShadowColor(Color.parseColor("#4D0084FE"));
                tv_card_other_title.setTextColor(Color.parseColor("#0084FE"));

            }
        }
    }

    @Event(R.id.sc_find_project)
    private void findProject(View v) {
        // Locked roles cannot change category here; each tile sends its own fixed "card_from"
        // value.
        if (isNext)
            return;
        Intent intent = new Intent(SetCardListActvity.this, SetCardInfoActivity.class);
        intent.putExtra("card_from", "park");
        startActivity(intent);
    }

    @Event(R.id.sc_find_policy)
    private void findPolicy(View v) {
        if (isNext)
            return;
        Intent intent = new Intent(SetCardListActvity.this, SetCardInfoActivity.class);
        intent.putExtra("card_from", "institution");
        startActivity(intent);
    }

    @Event(R.id.sc_not_find)
    private void notFind(View v) {
        if (isNext)
            return;
        Intent intent = new Intent(SetCardListActvity.this, SetCardInfoActivity.class);
        intent.putExtra("card_from", "other");
        startActivity(intent);
    }

    @Event(R.id.tv_set_next)
    private void setNext(View v) {
        // The button is visible only when isNext is true, so next_from holds one of the
        // role-derived categories here.
        Intent intent = new Intent(SetCardListActvity.this, SetCardInfoActivity.class);
        intent.putExtra("card_from", next_from);
        startActivity(intent);
    }
}
