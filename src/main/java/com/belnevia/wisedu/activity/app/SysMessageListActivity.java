/*
 * Shows a MessageFragment, built with true, in the content frame of the main layout.
 */
package com.belnevia.wisedu.activity.app;

import android.os.Bundle;

import com.wisedu.nbdx.R;
import com.belnevia.sdk.android.AbsFragmentActivity;

import unnamed.BaseFragment;
import unnamed.MessageFragment;

public class SysMessageListActivity extends AbsFragmentActivity {
    private BaseFragment mContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the fragment stored in the saved state under the key mContent when there is one;
        // otherwise a new one is created before the replace.
        if (savedInstanceState != null) {
            mContent = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "mContent");
        }

        if (mContent == null) {
            mContent = new MessageFragment(true);
        }

        setContentView(R.layout.activity_main);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, mContent).commit();
    }
}
