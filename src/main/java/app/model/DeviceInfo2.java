/*
 * Takes a snapshot of device and session values: platform, model, a device id, app version, login
 * token and channel data are each read once in the constructor.
 */
package app.model;

import com.ralmefen.eip.app.config.SpConstants;
import com.ralmefen.eip.app.util.ChannelUtil;
import app.config2.AppState;
import app.helper.UserSession;
import app.json.DeviceUtil;
import app.util2.AppUtil;
import app.util3.SpUtils;
import app.util3.StringUtils;

public class DeviceInfo2 {
    public int platform;
    public String screensize;
    public String cookie;
    public String appver;
    public String token;
    public boolean use_um;
    public String channelValue;
    public String channelName;

    public DeviceInfo2(){
        // Platform is 10 when AppUtil.isCatApp() returns true, otherwise 3.
        this.platform=AppUtil.isCatApp()? 10:3;
        this.screensize= DeviceUtil.getSystemModel();
        // The in-memory device id is passed first, and the stored DEVICE_ID preference, which
        // defaults to an empty string, is passed second.
        this.cookie= StringUtils.getFirstStr(AppState.INSTANCE.getDeviceId(), SpUtils.getSp(SpConstants.Key.DEVICE_ID.name(),""));
        this.appver=AppUtil.getAppVersionName();
        token= UserSession.getToken();
        use_um=true;
        channelValue= ChannelUtil.getChannelValue();
        channelName=ChannelUtil.getChannelName();
    }

    /**
     * Writes the cookie field despite the setter's different name; the other three setters also
     * write to differently named fields.
     */
    public void setCl_cookieId(String cl_cookieId) {
        this.cookie = cl_cookieId;
    }

    public void setCl_screenSize(String cl_screenSize) {
        this.screensize = cl_screenSize;
    }

    public void setCl_token(String cl_token) {
        this.token = cl_token;
    }

    public void setOrg_Android_Version(String org_Android_Version) {
        this.appver = org_Android_Version;
    }
}
