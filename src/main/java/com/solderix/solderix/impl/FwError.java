package com.solderix.solderix.impl;

/**
 * An error the router firmware answered with (the "error" member of a JSON-RPC reply).
 */
public class FwError {
    private String code;
    private String message;

    public FwError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FwError{code='" + code + "', message='" + message + "'}";
    }
}
