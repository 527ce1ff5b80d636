/*
 * Empty subclass of BaseClickActivity that adds no fields, methods or behaviour of its own.
 */
package com.ralmefen.eip.ui.activity.base;

import com.ralmefen.eip.app.base.BaseClickActivity;

public class BaseRightBackHomeActivity extends BaseClickActivity {
    
}
