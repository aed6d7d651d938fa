/*
 * Maps a message destination reference element onto string accessors for its description, JNDI
 * name, link, reference name, type and usage children. The usage can also be read and written as
 * an EnumMessageDestinationUsage, which is converted to and from the stored text. getContainer
 * hands back the parent this object was created under.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IMessageDestinationRef;
import com.borland.enterprise.xml.api.enum_.EnumMessageDestinationUsage;

public class MessageDestinationRef extends SuperBase implements IMessageDestinationRef {
    /**
     * Holds the EnumMessageDestinationUsage class once classForName has first loaded it for a
     * lookup.
     */
    static Class enumMessageDestinationUsageClass;

    public String getDescription() {
        return getText("description");
    }

    public void setDescription(String value) {
        setText("description", value);
    }

    public String getJndiName() {
        return getText("jndi-name");
    }

    public void setJndiName(String value) {
        setText("jndi-name", value);
    }

    public String getMessageDestinationLink() {
        return getText("message-destination-link");
    }

    public void setMessageDestinationLink(String value) {
        setText("message-destination-link", value);
    }

    /**
     * Returns the inherited parent field as is.
     */
    public Object getContainer() {
        return parent;
    }

    public String getMessageDestinationRefName() {
        return getText("message-destination-ref-name");
    }

    public void setMessageDestinationRefName(String value) {
        setText("message-destination-ref-name", value);
    }

    public String getMessageDestinationType() {
        return getText("message-destination-type");
    }

    public void setMessageDestinationType(String value) {
        setText("message-destination-type", value);
    }

    public EnumMessageDestinationUsage getMessageDestinationUsageEnum() {
        String messageDestinationUsage = getMessageDestinationUsage();
        // A missing usage element yields null rather than an enum constant, so callers can tell an
        // absent usage from a set one.
        if (messageDestinationUsage == null) {
            return null;
        } else {
            // The lookup goes by the stored text, the same string setMessageDestinationUsageEnum
            // writes through getText, so the two methods pair up.
            return (EnumMessageDestinationUsage) com.borland.enterprise.util.Enum.queryByText(enumMessageDestinationUsageClass == null ? (enumMessageDestinationUsageClass = classForName("com.borland.enterprise.xml.api.enum_.EnumMessageDestinationUsage")) : enumMessageDestinationUsageClass, messageDestinationUsage);
        }
    }

    public void setMessageDestinationUsageEnum(EnumMessageDestinationUsage value) {
        // There is no null branch here, so value must be non-null.
        setMessageDestinationUsage(value.getText());
    }

    public String getMessageDestinationUsage() {
        return getText("message-destination-usage");
    }

    public void setMessageDestinationUsage(String value) {
        setText("message-destination-usage", value);
    }

    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}
