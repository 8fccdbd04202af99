package com.zalrara.jyb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumericIdsTest {
    @Test
    public void numericEventIdsNameTheirViews() {
        // user/CelebrityDetailActivity and view/SetParkInfoActivity bind @Event handlers by these literals.
        assertEquals(2131361967, R.id.back_iv);
        assertEquals(2131362446, R.id.follow);
        assertEquals(2131362529, R.id.id_header_back);
        assertEquals(2131362859, R.id.ll_fans);
        assertEquals(2131362862, R.id.ll_follows);
        assertEquals(2131363341, R.id.rl_celebrity_intro);
        assertEquals(2131363847, R.id.tv_list_title);
    }
}
