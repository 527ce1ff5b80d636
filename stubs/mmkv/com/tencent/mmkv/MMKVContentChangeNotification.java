// Stand-in for MMKV's MMKVContentChangeNotification (native library cannot load on the JVM).
package com.tencent.mmkv;

public interface MMKVContentChangeNotification {
    void onContentChangedByOuterProcess(String mmapID);
}
