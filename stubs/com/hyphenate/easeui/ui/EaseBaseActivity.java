// Stands in for the old EaseUI kit's EaseBaseActivity: the base of the kit's screens.
package com.hyphenate.easeui.ui;

import androidx.fragment.app.FragmentActivity;

public class EaseBaseActivity extends FragmentActivity {
}
