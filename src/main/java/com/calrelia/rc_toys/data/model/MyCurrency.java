/*
 * Describes one currency through a name, a country code, a code and a numeric rate, all kept in
 * snake_case fields with matching getters and setters.
 */
package com.calrelia.rc_toys.data.model;

public class MyCurrency {

    private String currency_name;
    private String code_country;
    private double rate;
    private String code;

    public String getCode() {
        return code;
    }

    public String getCode_country() {
        return code_country;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public double getRate() {
        return rate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCode_country(String code_country) {
        this.code_country = code_country;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Returns only currency_name, so anything that prints or lists the object by toString shows
     * just the name. String concatenation shows "null" if the name was never set.
     */
    @Override
    public String toString() {
        return currency_name;
    }
}
