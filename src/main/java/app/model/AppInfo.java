/*
 * Holds an app's package name, launch class name, display name and icon; the two constructors fill
 * either just the name and icon or all four.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * 用来描述应用的信息
 *
 * */
public class AppInfo {
    public String packagename;
    public String launchclassname;
    public Drawable appicon;
    public String appname;
    public AppInfo(){}
    /**
     * Leaves packagename and launchclassname null.
     */
    public AppInfo(String appname,Drawable appicon){
        this.appname=appname;
        this.appicon=appicon;
    }
    public AppInfo(String packagename,String launchclassname,String appname,Drawable appicon){
        this.packagename=packagename;
        this.launchclassname=launchclassname;
        this.appname=appname;
        this.appicon=appicon;
    }
}
