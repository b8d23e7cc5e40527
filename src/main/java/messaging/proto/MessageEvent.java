/*
 * Message event kinds, each bound to a fixed integer code returned by getCode, where 0 marks an
 * unknown event.
 */
package messaging.proto;

import encoding.NumberedEnum;

public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    private MessageEvent(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
