// Stand-in for PictureSelector 3.10's LocalMedia (library not served).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String availablePath, sandboxPath;

    public String getAvailablePath() {
        return availablePath;
    }

    public void setAvailablePath(String availablePath) {
        this.availablePath = availablePath;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }
}
