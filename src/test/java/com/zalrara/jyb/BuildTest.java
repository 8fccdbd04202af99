package com.zalrara.jyb;

import static org.junit.Assert.assertEquals;

import com.zalrara.jyb.model.VersionInfo;
import com.zalrara.jyb.utils.DataFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MainApp compiles once its gaps are filled
public class BuildTest {
    @Test
    public void jsonArrayBecomesBeans() {
        List<VersionInfo> list = DataFactory.jsonToArrayList("[{\"haveNewVersion\":1},{\"haveNewVersion\":0}]", VersionInfo.class);
        assertEquals(2, list.size());
        assertEquals(1, list.get(0).getHaveNewVersion());
    }
}
