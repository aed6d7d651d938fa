package com.borland.enterprise.utilities.profiles;

/**
 * Thrown when there is a problem encountered with using profiles.
 *
 */
public class ProfileException extends Exception {

    /**
     * Only a message is kept. Callers that wrap other exceptions pass just their message text.
     */
    public ProfileException(String message) {
        super(message);
    }
}
