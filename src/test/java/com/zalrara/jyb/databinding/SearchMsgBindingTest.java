/*
 * Checks the app's data binding under Robolectric. One test binds a SearchMsgViewModel to the
 * search layout and follows inputContent both ways, into the search box and back out. The other
 * walks every generated layout id and inflates each one the binder mapper answers for, so any
 * binding layout that fails to build or bind fails the run.
 */
package com.zalrara.jyb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.BR;
import com.zalrara.jyb.DataBinderMapperImpl;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.search.SearchMsgViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchMsgBindingTest {
    // Screens inflate with an activity's theme; the material views need it.
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void inputContentReachesTheSearchBoxAndTypingGoesBack() {
        // A null root with attachToRoot false gives a detached binding, which is all the two-way
        // check needs.
        ActivitySearchMsgBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_search_msg, null, false);
        SearchMsgViewModel viewModel = new SearchMsgViewModel();
        viewModel.inputContent.setValue("园区");

        // The same call BaseActivity makes with getBrId().
        binding.setVariable(BR.searchMsgViewModel, viewModel);
        // Without this, bindings wait for a later frame and the box would not yet show 园区 for the
        // assertion below.
        binding.executePendingBindings();
        assertEquals("园区", binding.searchEdit.getText().toString());

        // No executePendingBindings follows, so the assertion expects the typed text in
        // inputContent at once.
        binding.searchEdit.setText("项目");
        assertEquals("项目", viewModel.inputContent.getValue());
    }

    @Test
    public void everyMappedLayoutBindsThroughDataBindingUtil() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout parent = new FrameLayout(context);
        List<String> bound = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // Only when the mapper answers "layout/<name>_0" with this field's own id is the
            // layout one it binds; every other layout field is skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) {
                continue;
            }
            // The parent lets the inflater resolve layout params, and attachToRoot false keeps the
            // views out of it, so one parent serves every layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(f.getName(), binding);
            binding.executePendingBindings();
            bound.add(f.getName());
        }
        // The count pins how many layouts bind, so adding or dropping a binding layout changes it.
        assertEquals(107, bound.size());
        assertTrue(bound.contains("layout_task_sign_item"));
    }
}
