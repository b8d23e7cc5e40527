package com.calrelia.rc_toys.webservice.response;

import java.util.List;

/**
 * This class represents the response of a list with a generic data type. It contains
 * whether the attempt was a success, a message, the list of items and the total item count.
 * @param <T> a generic of the expected data object.
 *
 */
public class ResponseArray<T> {

    private boolean success;
    private String message;
    private List<T> response;
    private int totalItems;

    public String getMessage() {
        return message;
    }

    /**
     * Stays null until set, so callers check before iterating.
     */
    public List<T> getResponse() {
        return response;
    }

    /**
     * Reads 0 when never set.
     */
    public int getTotalItems() {
        return totalItems;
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

    public void setResponse(List<T> response) {
        this.response = response;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
