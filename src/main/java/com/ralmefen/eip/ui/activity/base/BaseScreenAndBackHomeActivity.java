/*
 * Empty subclass of BaseRightBackHomeActivity that adds no fields, methods or behaviour.
 */
package com.ralmefen.eip.ui.activity.base;

public class BaseScreenAndBackHomeActivity extends BaseRightBackHomeActivity {
}
