package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumAcknowledgeMode;
import com.borland.enterprise.xml.api.enum_.EnumDestinationType;
import com.borland.enterprise.xml.api.enum_.EnumSubscriptionDurability;

public interface IMessageDrivenBean extends IEnterpriseBean, IActivationConfigPropertyParent
{
    String getMessageSelector();

    void setMessageSelector(String value);

    EnumAcknowledgeMode getAcknowledgeModeEnum();

    void setAcknowledgeModeEnum(EnumAcknowledgeMode value);

    String getAcknowledgeMode();

    void setAcknowledgeMode(String value);

    /**
     * There is no setter for destination type alone; setDestination sets it together with the
     * subscription durability.
     */
    EnumDestinationType getDestinationTypeEnum();

    /**
     * Sets this bean's destination-type and optionally its subscription-durability.
     * @param subscription_durability The value to set; or <b>null</b> to remove any pre-existing value.
     */
    void setDestination(EnumDestinationType destination_type, EnumSubscriptionDurability subscription_durability);

    /**
     * The enum and String forms of destination type and durability have no setters of their own;
     * change them through setDestination.
     */
    EnumSubscriptionDurability getSubscriptionDurabilityEnum();

    String getDestinationType();

    String getSubscriptionDurability();

    /**
     * Returns the messaging-type value for this message-driven bean's message listener.
     * @return null if no messaging type is set.
     */
    public String getMessagingType();

    /**
     * Sets the messaging-type for this message-driven bean's message listener.
     * @param messaging_type The value to set; may be <b>null</b> to clear any existing value.
     */
    public void setMessagingType(String messaging_type);

    /**
     * Returns the message-destination-type value for this message-driven bean's message listener.
     * @return null if no message destination type is set.
     */
    public String getMessageDestinationType();

    /**
     * Sets the message-destination-type for this message-driven bean's message listener.
     * @param type The value to set; may be <b>null</b> to clear any existing value.
     */
    public void setMessageDestinationType(String type);

    /**
     * Returns the message-destination-link value for this message-driven bean.
     * @return null if no message destination link is set.
     */
    public String getMessageDestinationLink();

    /**
     * Sets the message-destination-link for this message-driven bean's message listener.
     * @param link The value to set; may be <b>null</b> to clear any existing value.
     */
    public void setMessageDestinationLink(String link);

    String getMessageDrivenDestinationName();

    void setMessageDrivenDestinationName(String value);

    /**
     * Pool sizes have an int pair and a raw String pair, while pool wait timeout has only the
     * String form.
     */
    int getPoolMaxSizeValue();

    void setPoolMaxSizeValue(int value);

    String getPoolMaxSize();

    void setPoolMaxSize(String value);

    int getPoolInitSizeValue();

    void setPoolInitSizeValue(int value);

    String getPoolInitSize();

    void setPoolInitSize(String value);

    String getPoolWaitTimeout();

    void setPoolWaitTimeout(String value);

    String getConnectionFactoryName();

    void setConnectionFactoryName(String value);
}
