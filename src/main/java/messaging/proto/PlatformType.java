/*
 * Client platforms with fixed integer codes returned by getCode, from 0 for an unknown OS to 3 for
 * web.
 */
package messaging.proto;

import encoding.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    private PlatformType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
