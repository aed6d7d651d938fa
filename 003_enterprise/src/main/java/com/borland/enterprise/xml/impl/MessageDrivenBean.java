/*
 * Maps a message-driven bean element onto accessors layered over the inherited EnterpriseBean
 * handling. Activation config properties form a child list managed through getCollection,
 * addElement and removeElement. Most other settings are plain child text, and the pool sizes can
 * be read either as text or as int. The acknowledge mode, destination type and subscription
 * durability can also be used as enum constants converted to and from their stored text.
 * Destination type and durability sit nested under a "message-driven-destination" child and are
 * written together by setDestination.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IActivationConfigProperty;
import com.borland.enterprise.xml.api.IMessageDrivenBean;
import com.borland.enterprise.xml.api.enum_.EnumAcknowledgeMode;
import com.borland.enterprise.xml.api.enum_.EnumDestinationType;
import com.borland.enterprise.xml.api.enum_.EnumSubscriptionDurability;

import java.util.Collection;

public class MessageDrivenBean extends EnterpriseBean implements IMessageDrivenBean {
    /**
     * Each of these class fields is null until the method that needs it first loads the class, and
     * is then shared by every instance.
     */
    static Class activationConfigPropertyClass;
    static Class enumAcknowledgeModeClass;
    static Class enumDestinationTypeClass;
    static Class enumSubscriptionDurabilityClass;

    public Collection getActivationConfigPropertyList() {
        return getCollection("activation-config-property", activationConfigPropertyClass == null ? (activationConfigPropertyClass = classForName("com.borland.enterprise.xml.impl.ActivationConfigProperty")) : activationConfigPropertyClass);
    }

    public IActivationConfigProperty addActivationConfigProperty() {
        return (IActivationConfigProperty) addElement("activation-config-property", activationConfigPropertyClass == null ? (activationConfigPropertyClass = classForName("com.borland.enterprise.xml.impl.ActivationConfigProperty")) : activationConfigPropertyClass);
    }

    public void removeActivationConfigProperty(IActivationConfigProperty value) {
        removeElement(value);
    }

    public String getMessageDestinationLink() {
        return getText("message-destination-link");
    }

    public void setMessageDestinationLink(String value) {
        setText("message-destination-link", value);
    }

    public String getMessageSelector() {
        return getText("message-selector");
    }

    public void setMessageSelector(String value) {
        setText("message-selector", value);
    }

    public EnumAcknowledgeMode getAcknowledgeModeEnum() {
        String acknowledgeMode = getAcknowledgeMode();
        // An absent acknowledge-mode element gives null, not a default constant.
        if (acknowledgeMode == null) {
            return null;
        } else {
            return (EnumAcknowledgeMode) com.borland.enterprise.util.Enum.queryByText(enumAcknowledgeModeClass == null ? (enumAcknowledgeModeClass = classForName("com.borland.enterprise.xml.api.enum_.EnumAcknowledgeMode")) : enumAcknowledgeModeClass, acknowledgeMode);
        }
    }

    public void setAcknowledgeModeEnum(EnumAcknowledgeMode value) {
        // Null is passed through to setAcknowledgeMode instead of being dereferenced, so this enum
        // setter accepts null.
        if (value == null) {
            setAcknowledgeMode(null);
        } else {
            setAcknowledgeMode(value.getText());
        }
    }

    public String getAcknowledgeMode() {
        return getText("acknowledge-mode");
    }

    public void setAcknowledgeMode(String value) {
        setText("acknowledge-mode", value);
    }

    public EnumDestinationType getDestinationTypeEnum() {
        String destinationType = getDestinationType();
        // Unlike the other enum getters, a missing destination type maps to EnumDestinationType.NS
        // instead of null. This matches setDestination, which clears the whole element when given
        // NS.
        if (destinationType == null) {
            return EnumDestinationType.NS;
        } else {
            return (EnumDestinationType) com.borland.enterprise.util.Enum.queryByText(enumDestinationTypeClass == null ? (enumDestinationTypeClass = classForName("com.borland.enterprise.xml.api.enum_.EnumDestinationType")) : enumDestinationTypeClass, destinationType);
        }
    }

    /**
     * Writes destination type and durability as one unit. For NS the "message-driven-destination"
     * child is cleared; for any other type its destination-type text is set, and the durability
     * text is set only when the type is TOPIC and a durability is given. For example, (TOPIC, d)
     * stores both texts. Both (any non-topic type, d) and (TOPIC, null) store the type and pass
     * null for durability, replacing any earlier durability text.
     */
    public void setDestination(EnumDestinationType destinationType, EnumSubscriptionDurability subscriptionDurability) {
        if (destinationType == EnumDestinationType.NS) {
            clearElements("message-driven-destination");
        } else {
            setText("message-driven-destination/destination-type", destinationType.getText());
            if (subscriptionDurability != null && destinationType == EnumDestinationType.TOPIC) {
                setText("message-driven-destination/subscription-durability", subscriptionDurability.getText());
            } else {
                setText("message-driven-destination/subscription-durability", null);
            }
        }
    }

    public EnumSubscriptionDurability getSubscriptionDurabilityEnum() {
        String subscriptionDurability = getSubscriptionDurability();
        if (subscriptionDurability == null) {
            return null;
        } else {
            return (EnumSubscriptionDurability) com.borland.enterprise.util.Enum.queryByText(enumSubscriptionDurabilityClass == null ? (enumSubscriptionDurabilityClass = classForName("com.borland.enterprise.xml.api.enum_.EnumSubscriptionDurability")) : enumSubscriptionDurabilityClass, subscriptionDurability);
        }
    }

    /**
     * Both raw getters read the nested paths that setDestination writes, so they return the text
     * behind the enum views.
     */
    public String getDestinationType() {
        return getText("message-driven-destination/destination-type");
    }

    public String getSubscriptionDurability() {
        return getText("message-driven-destination/subscription-durability");
    }

    public String getMessagingType() {
        return getText("messaging-type");
    }

    public void setMessagingType(String value) {
        setText("messaging-type", value);
    }

    public String getMessageDestinationType() {
        return getText("message-destination-type");
    }

    public void setMessageDestinationType(String value) {
        setText("message-destination-type", value);
    }

    public String getMessageDrivenDestinationName() {
        return getText("message-driven-destination-name");
    }

    public void setMessageDrivenDestinationName(String value) {
        setText("message-driven-destination-name", value);
    }

    /**
     * The int and string pool accessors address the same "pool/max-size" element, so they are two
     * views of one value; 0 is passed to getInt as its fallback argument.
     */
    public int getPoolMaxSizeValue() {
        return getInt("pool/max-size", 0);
    }

    public void setPoolMaxSizeValue(int value) {
        setInt("pool/max-size", value);
    }

    public String getPoolMaxSize() {
        return getText("pool/max-size");
    }

    public void setPoolMaxSize(String value) {
        setText("pool/max-size", value);
    }

    /**
     * Same pairing for "pool/init-size"; the wait timeout below has only a string form.
     */
    public int getPoolInitSizeValue() {
        return getInt("pool/init-size", 0);
    }

    public void setPoolInitSizeValue(int value) {
        setInt("pool/init-size", value);
    }

    public String getPoolInitSize() {
        return getText("pool/init-size");
    }

    public void setPoolInitSize(String value) {
        setText("pool/init-size", value);
    }

    public String getPoolWaitTimeout() {
        return getText("pool/wait-timeout");
    }

    public void setPoolWaitTimeout(String value) {
        setText("pool/wait-timeout", value);
    }

    public String getConnectionFactoryName() {
        return getText("connection-factory-name");
    }

    public void setConnectionFactoryName(String value) {
        setText("connection-factory-name", value);
    }

    /**
     * A missing enum or property class surfaces here as NoClassDefFoundError at its first use.
     */
    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}
