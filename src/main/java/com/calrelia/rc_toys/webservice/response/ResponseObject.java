/*
 * Mutable envelope filled through setters; the three fields are independent, so a true success
 * flag does not imply that a response or message was set.
 */
package com.calrelia.rc_toys.webservice.response;

/**
 * This class represents the response of a single object with a generic data type. It contains
 * whether the attempt was a success, a message and the object itself.
 * @param <T> a generic of the expected data object.
 *
 */
public class ResponseObject<T> {

    private boolean success;
    private String message;
    private T response;

    /**
     * Returns null until setMessage is called.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Stays null until set, so callers check before using it.
     */
    public T getResponse() {
        return response;
    }

    /**
     * Reads false when never set, so an unfilled response counts as a failure.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Any T, including null, is stored as it is; setting it does not change success.
     */
    public void setResponse(T response) {
        this.response = response;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
