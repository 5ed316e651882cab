/*
 * Stand-in for the yzq zxinglibrary camera scan screen (CaptureActivity), which cannot be had
 * here. There is no camera scanner: the activity finishes at once with RESULT_CANCELED and
 * returns no code.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
