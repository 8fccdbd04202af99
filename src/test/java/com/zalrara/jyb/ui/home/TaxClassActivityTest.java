/*
 * Opens the tax classroom two ways from the park page. The classroom's "more" link opens it on tab
 * 0, and the declare card opens it on tab 1. On the first way, the test checks the tab request,
 * the two article-list requests and the article click that opens the web view.
 */
package com.zalrara.jyb.ui.home;

import static com.zalrara.jyb.StandIn.row;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.main;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The tax classroom's tabs and articles, from the park page's "更多" and its declare card. */
@RunWith(RobolectricTestRunner.class)
public class TaxClassActivityTest {

    @Test
    public void tabsListTheirArticlesWhichOpen() throws Exception {
        StandIn.serve();
        HomeParkFragment park = page(main(), HomeParkFragment.class);
        // The "more" link has no handle of its own. It is found as child 1 of the view just before
        // classRv in its parent, so changing that layout's order breaks this lookup.
        ViewGroup section = (ViewGroup) park.mBinding.classRv.getParent();
        View more = ((ViewGroup) section.getChildAt(section.indexOfChild(park.mBinding.classRv) - 1)).getChildAt(1);
        more.performClick();
        Intent intent = shadowOf(park.getActivity()).getNextStartedActivity();
        TaxClassActivity classes = (TaxClassActivity) StandIn.open(intent);

        // The tab request asks for types 1003, and the lists that follow are one request per tab.
        assertEquals(1003, StandIn.request(URLConstants.API_HOME_PARK_CLASS_TAB).getInt("types"));
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_HOME_PARK_CLASS_LIST).size() == 2);
        // One of the lists carries moduleId 22, which matches the article 22 address opened below.
        assertTrue(StandIn.sent(URLConstants.API_HOME_PARK_CLASS_LIST).stream().anyMatch(b -> b.contains("\"moduleId\":22")));
        assertEquals(0, classes.mBinding.classVp.getCurrentItem());
        // Fragment 0 belongs to the current tab 0, so its list holds the articles shown first.
        TaxClassFragment first = (TaxClassFragment) classes.getSupportFragmentManager().getFragments().get(0);
        View article = row(first.mBinding.classRv, 1);
        assertTrue(StandIn.texts(classes).containsAll(List.of("税收政策课堂", "税收课堂", "纳税申报", "一般纳税人认定", "季度申报流程")));
        article.performClick();
        Intent web = shadowOf(classes).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.prod.example/article/22?flag=1002", web.getStringExtra("open_url"));

        ((ViewGroup) park.mBinding.buttApplyLayout).getChildAt(0).performClick();
        TaxClassActivity declare = (TaxClassActivity) StandIn.open(shadowOf(park.getActivity()).getNextStartedActivity());
        // The pager's current item is only meaningful once its adapter is set from the tab reply.
        StandIn.idleUntil(() -> declare.mBinding.classVp.getAdapter() != null);
        assertEquals(1, declare.mBinding.classVp.getCurrentItem());
    }
}
