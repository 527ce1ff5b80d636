package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs the script. From KitKat on, WebView runs it through evaluateJavascript, which hands its
     * result to a callback later, so null is returned. Before KitKat it runs through private
     * WebView internals reached by reflection and its result is returned as text. A null result
     * comes back as the string "null". Any reflection or invocation failure is swallowed and
     * yields null.
     */
    public String stringByEvaluatingJavaScriptFromString(String jsString) {

        // From KitKat on, the private internals reached below no longer exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(jsString, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From Jelly Bean on, the script bridge sits one level deeper, behind the private
            // mProvider field.
            try {

                Field providerField = WebView.class
                        .getDeclaredField("mProvider");
                providerField.setAccessible(true);
                Object providerObject = providerField.get(this);

                // getDeclaredField looks only at the provider's own runtime class, so a field
                // declared on a superclass is not found and this branch falls through to null.
                Field webViewCoreField = providerObject.getClass()
                        .getDeclaredField("mWebViewCore");
                webViewCoreField.setAccessible(true);
                Object webViewCoreObject = webViewCoreField
                        .get(providerObject);


                Field browserFrameField = webViewCoreObject.getClass()
                        .getDeclaredField("mBrowserFrame");
                browserFrameField.setAccessible(true);
                Object browserFrameObject = browserFrameField
                        .get(webViewCoreObject);


                // getDeclaredMethod matches only methods declared on the frame's own class, not
                // inherited ones, which is why setAccessible follows.
                Method stringByEvaluatingJavaScriptFromStringMethod = browserFrameObject
                        .getClass().getDeclaredMethod(
                                "stringByEvaluatingJavaScriptFromString",
                                String.class);
                stringByEvaluatingJavaScriptFromStringMethod
                        .setAccessible(true);


                Object resultObject = stringByEvaluatingJavaScriptFromStringMethod
                        .invoke(browserFrameObject, jsString);// 执行js函数
                // String.valueOf turns a null result into "null", so callers cannot tell a null
                // script value from that text.
                return String.valueOf(resultObject);
            } catch (Exception ex) {
            }
        } else {
            try {


                Field[] webViewCoreFields = WebView.class
                        .getDeclaredFields();
                // Before Jelly Bean, the core object is a field of WebView itself, with no
                // provider in between.
                Field webViewCoreField = WebView.class
                        .getDeclaredField("mWebViewCore");
                webViewCoreField.setAccessible(true);
                Object webViewCoreObject = webViewCoreField.get(this);


                Field browserFrameField = webViewCoreObject.getClass()
                        .getDeclaredField("mBrowserFrame");
                browserFrameField.setAccessible(true);
                Object browserFrameObject = browserFrameField
                        .get(webViewCoreObject);


                // getMethod finds public methods only, including inherited ones, so no
                // accessibility change is needed here.
                Method stringByEvaluatingJavaScriptFromStringMethod = browserFrameObject
                        .getClass().getMethod(
                                "stringByEvaluatingJavaScriptFromString",
                                String.class);

                Object resultObject = stringByEvaluatingJavaScriptFromStringMethod
                        .invoke(browserFrameObject, jsString);// 执行js函数
                return String.valueOf(resultObject);
            } catch (Throwable ex) {

            }
        }
        return null;
    }

}
