package com.zalrara.jyb.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zalrara.jyb.BR;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.search.SearchMsgViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MainApp compiles once its gaps are filled
public class SearchMsgBindingTest {
    @Test
    public void inputContentReachesTheSearchBoxAndTypingGoesBack() {
        ActivitySearchMsgBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_search_msg, null, false);
        SearchMsgViewModel viewModel = new SearchMsgViewModel();
        viewModel.inputContent.setValue("园区");

        // The same call BaseActivity makes with getBrId().
        binding.setVariable(BR.searchMsgViewModel, viewModel);
        binding.executePendingBindings();
        assertEquals("园区", binding.searchEdit.getText().toString());

        binding.searchEdit.setText("项目");
        assertEquals("项目", viewModel.inputContent.getValue());
    }
}
