/*
 * Declares an activity that adds no behaviour of its own to AbsActivity.
 */
package com.belnevia.wisedu.activity.qrcode.main;

import com.belnevia.sdk.android.AbsActivity;

public class MipcaActivityCapture extends AbsActivity {

}
