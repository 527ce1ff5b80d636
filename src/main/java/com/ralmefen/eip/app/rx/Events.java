/*
 * Generic event for RxBus, holding an int event code and a typed payload. The constants name codes
 * from 1 to 89, listed out of order, with 2, 16 and 25 absent. EventCode marks fields meant to
 * hold such codes. setContent builds an event with only a payload, so eventCode stays 0 until a
 * caller assigns it.
 */
package com.ralmefen.eip.app.rx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Events<T>{

    /**
     * Kept only in source, so it has no runtime effect, and nothing ties it to the constants
     * below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventCode {}
    /**
     * Plain int constants; NotifyService sends the literal 7 and FontUtil the literal 54, which
     * equal EVENT_CODE_7 and EVENT_CODE_54.
     */
    public static final int EVENT_CODE_30 = 30;
    public static final int EVENT_CODE_82 = 82;
    public static final int EVENT_CODE_31 = 31;
    public static final int EVENT_CODE_83 = 83;
    public static final int EVENT_CODE_32 = 32;
    public static final int EVENT_CODE_84 = 84;
    public static final int EVENT_CODE_33 = 33;
    public static final int EVENT_CODE_85 = 85;
    public static final int EVENT_CODE_34 = 34;
    public static final int EVENT_CODE_86 = 86;
    public static final int EVENT_CODE_35 = 35;
    public static final int EVENT_CODE_87 = 87;
    public static final int EVENT_CODE_36 = 36;
    public static final int EVENT_CODE_88 = 88;
    public static final int EVENT_CODE_37 = 37;
    public static final int EVENT_CODE_89 = 89;
    public static final int EVENT_CODE_38 = 38;
    public static final int EVENT_CODE_39 = 39;
    public static final int EVENT_CODE_40 = 40;
    public static final int EVENT_CODE_41 = 41;
    public static final int EVENT_CODE_42 = 42;
    public static final int EVENT_CODE_43 = 43;
    public static final int EVENT_CODE_44 = 44;
    public static final int EVENT_CODE_45 = 45;
    public static final int EVENT_CODE_46 = 46;
    public static final int EVENT_CODE_47 = 47;
    public static final int EVENT_CODE_48 = 48;
    public static final int EVENT_CODE_49 = 49;
    public static final int EVENT_CODE_50 = 50;
    public static final int EVENT_CODE_51 = 51;
    public static final int EVENT_CODE_52 = 52;
    public static final int EVENT_CODE_53 = 53;
    public static final int EVENT_CODE_54 = 54;
    public static final int EVENT_CODE_55 = 55;
    public static final int EVENT_CODE_1 = 1;
    public static final int EVENT_CODE_56 = 56;
    public static final int EVENT_CODE_3 = 3;
    public static final int EVENT_CODE_57 = 57;
    public static final int EVENT_CODE_4 = 4;
    public static final int EVENT_CODE_58 = 58;
    public static final int EVENT_CODE_5 = 5;
    public static final int EVENT_CODE_59 = 59;
    public static final int EVENT_CODE_6 = 6;
    public static final int EVENT_CODE_60 = 60;
    public static final int EVENT_CODE_7 = 7;
    public static final int EVENT_CODE_61 = 61;
    public static final int EVENT_CODE_8 = 8;
    public static final int EVENT_CODE_62 = 62;
    public static final int EVENT_CODE_9 = 9;
    public static final int EVENT_CODE_63 = 63;
    public static final int EVENT_CODE_10 = 10;
    public static final int EVENT_CODE_64 = 64;
    public static final int EVENT_CODE_11 = 11;
    public static final int EVENT_CODE_65 = 65;
    public static final int EVENT_CODE_12 = 12;
    public static final int EVENT_CODE_66 = 66;
    public static final int EVENT_CODE_13 = 13;
    public static final int EVENT_CODE_67 = 67;
    public static final int EVENT_CODE_14 = 14;
    public static final int EVENT_CODE_68 = 68;
    public static final int EVENT_CODE_23 = 23;
    public static final int EVENT_CODE_69 = 69;
    public static final int EVENT_CODE_15 = 15;
    public static final int EVENT_CODE_70 = 70;
    public static final int EVENT_CODE_17 = 17;
    public static final int EVENT_CODE_71 = 71;
    public static final int EVENT_CODE_18 = 18;
    public static final int EVENT_CODE_72 = 72;
    public static final int EVENT_CODE_19 = 19;
    public static final int EVENT_CODE_73 = 73;
    public static final int EVENT_CODE_20 = 20;
    public static final int EVENT_CODE_74 = 74;
    public static final int EVENT_CODE_21 = 21;
    public static final int EVENT_CODE_75 = 75;
    public static final int EVENT_CODE_22 = 22;
    public static final int EVENT_CODE_76 = 76;
    public static final int EVENT_CODE_24 = 24;
    public static final int EVENT_CODE_77 = 77;
    public static final int EVENT_CODE_26 = 26;
    public static final int EVENT_CODE_78 = 78;
    public static final int EVENT_CODE_27 = 27;
    public static final int EVENT_CODE_79 = 79;
    public static final int EVENT_CODE_28 = 28;
    public static final int EVENT_CODE_80 = 80;
    public static final int EVENT_CODE_29 = 29;
    public static final int EVENT_CODE_81 = 81;
    /**
     * Defaults to 0, which no constant uses.
     */
    @EventCode public int eventCode;
    public T content;

    /**
     * The event's type comes from the argument, e.g. setContent("a") yields an Events<String> with
     * eventCode 0.
     */
    public static <O> Events<O> setContent(O content) {
        Events<O> aoEvents = new Events<>();
        aoEvents.content = content;
        return aoEvents;
    }

    /**
     * This method's T shadows the class T, so the caller chooses the return type; the unchecked
     * cast never fails here, and a mismatch shows up as ClassCastException where the result is
     * used.
     */
    public <T> T getContent() {
        return (T) content;
    }
}
