package permission;

/**
 * 权限申请结果回调：允许、拒绝、取消、被禁止（不再询问），最后总会回调 onFinally；按需覆写
 */
public class PermissionCallback {

    public void onSucceed() {
    }

    public void onFailed() {
    }

    public void onCancel() {
    }

    public void onBan() {
    }

    public void onFinally() {
    }
}
