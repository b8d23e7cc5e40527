/*
 * Lets an enum expose a stable integer code, independent of its ordinal, for serialization.
 */
package encoding;

/**
 * An enum constant with an explicit numeric code, the one written on the wire.
 */
public interface NumberedEnum {
    int getCode();
}
