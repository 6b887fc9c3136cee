package com.talraria.tc.network.exception;

/**
 * The error a request ends with, carrying a message meant for the user and the original cause.
 */
public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
