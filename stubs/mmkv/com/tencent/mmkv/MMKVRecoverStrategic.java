// Stand-in for MMKV's MMKVRecoverStrategic (native library cannot load on the JVM).
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
