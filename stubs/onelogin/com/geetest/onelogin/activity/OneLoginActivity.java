// Stand-in for Geetest OneLogin's authorization page (SDK not served); one-key login is never available, so it is not opened.
package com.geetest.onelogin.activity;

import android.app.Activity;

public class OneLoginActivity extends Activity {
}
