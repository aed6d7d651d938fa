/*
 * Gives a message destination element string accessors for its "message-destination-name" and
 * "jndi-name" children, with each getter and setter pair sharing one child element name.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IMessageDestination;

public class MessageDestination extends CommonDescriptor implements IMessageDestination {
    public String getJndiName() {
        return getText("jndi-name");
    }

    public void setJndiName(String value) {
        setText("jndi-name", value);
    }

    public String getMessageDestinationName() {
        return getText("message-destination-name");
    }

    public void setMessageDestinationName(String value) {
        setText("message-destination-name", value);
    }
}
