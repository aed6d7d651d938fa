/*
 * Gives message-driven bean wrappers typed views of acknowledge mode, destination type and
 * subscription durability, and reads the pool settings as text and as ints. Destination type and
 * durability live together in one child element that setDestination creates, fills or removes as a
 * unit, so callers change them through that method rather than one at a time. The ejb-jar 2.1
 * members are inert: their getters return null and their setters discard the argument.
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IActivationConfigProperty;
import com.borland.enterprise.xml.api.IMessageDrivenBean;
import com.borland.enterprise.xml.api.enum_.EnumAcknowledgeMode;
import com.borland.enterprise.xml.api.enum_.EnumDestinationType;
import com.borland.enterprise.xml.api.enum_.EnumSubscriptionDurability;

import java.util.Collection;

/**
 * Base of the message-driven bean wrappers. The destination type and subscription durability sit
 * in the message-driven-destination child, the pool settings in the vendor pool child.
 */
public abstract class MessageDrivenBeanBase extends EnterpriseBeanBase implements IMessageDrivenBean
{
  public EnumAcknowledgeMode getAcknowledgeModeEnum()
  {
    return (EnumAcknowledgeMode)enumOf(EnumAcknowledgeMode.class, getAcknowledgeMode());
  }

  public void setAcknowledgeModeEnum(EnumAcknowledgeMode mode)
  {
    // A null mode passes null on, which clears acknowledge-mode instead of failing.
    setAcknowledgeMode((mode == null) ? null : mode.getText());
  }

  /**
   * NS (not specified) when the bean names no destination.
   */
  public EnumDestinationType getDestinationTypeEnum()
  {
    String type = getDestinationType();
    // Only an absent destination-type maps to NS; any text that is present, even one no constant
    // matches, goes to enumOf.
    return (type == null) ? EnumDestinationType.NS
        : (EnumDestinationType)enumOf(EnumDestinationType.class, type);
  }

  public EnumSubscriptionDurability getSubscriptionDurabilityEnum()
  {
    return (EnumSubscriptionDurability)enumOf(EnumSubscriptionDurability.class, getSubscriptionDurability());
  }

  /**
   * NS removes the destination. A durability is kept for a topic only.
   */
  public void setDestination(EnumDestinationType type, EnumSubscriptionDurability durability)
  {
    // Removing the whole child also drops any subscription durability, so the next read of either
    // gives null.
    if (type == EnumDestinationType.NS)
    {
      setObjectAttr(this, "MessageDrivenDestination", null);
      return;
    }
    // Created if absent; type must not be null here, since type.getText() is called on it next.
    Object dest = obtainObjectAttr(this, "MessageDrivenDestination", true);
    setStringAttr(dest, "DestinationType", type.getText());
    // Durability is rewritten on every call: setDestination(QUEUE, DURABLE) stores null, and
    // setDestination(TOPIC, null) clears an earlier durability.
    setStringAttr(dest, "SubscriptionDurability",
        (durability != null && type == EnumDestinationType.TOPIC) ? durability.getText() : null);
  }

  public String getDestinationType()
  {
    return getChildText(this, "MessageDrivenDestination", "DestinationType");
  }

  public String getSubscriptionDurability()
  {
    return getChildText(this, "MessageDrivenDestination", "SubscriptionDurability");
  }

  // messaging-type, message-destination-type, message-destination-link and the
  // activation-config came with ejb-jar 2.1; the 2.0 beans bound here have none of them.

  public String getMessagingType()
  {
    return null;
  }

  public void setMessagingType(String type)
  {
  }

  public String getMessageDestinationType()
  {
    return null;
  }

  public void setMessageDestinationType(String type)
  {
  }

  public String getMessageDestinationLink()
  {
    return null;
  }

  public void setMessageDestinationLink(String link)
  {
  }

  /**
   * Callers get null, not an empty collection, and must check for it.
   */
  public Collection getActivationConfigPropertyList()
  {
    return null;
  }

  public IActivationConfigProperty addActivationConfigProperty()
  {
    return null;
  }

  public void removeActivationConfigProperty(IActivationConfigProperty property)
  {
  }

  // Pool ---------------------------------------------------------------------------------------

  public String getPoolMaxSize()
  {
    return getChildText(this, "Pool", "MaxSize");
  }

  public void setPoolMaxSize(String size)
  {
    // Pool sizes are kept as text in the Pool child; the int forms below convert to and from this
    // text.
    setChildText(this, "Pool", "MaxSize", size);
  }

  /**
   * 0 when the pool names no size.
   */
  public int getPoolMaxSizeValue()
  {
    return intOf(getPoolMaxSize());
  }

  public void setPoolMaxSizeValue(int size)
  {
    // Writes the number as decimal text, so 25 is stored as "25".
    setPoolMaxSize(String.valueOf(size));
  }

  public String getPoolInitSize()
  {
    return getChildText(this, "Pool", "InitSize");
  }

  public void setPoolInitSize(String size)
  {
    setChildText(this, "Pool", "InitSize", size);
  }

  public int getPoolInitSizeValue()
  {
    return intOf(getPoolInitSize());
  }

  public void setPoolInitSizeValue(int size)
  {
    setPoolInitSize(String.valueOf(size));
  }

  public String getPoolWaitTimeout()
  {
    // The wait timeout has only this text form, with no int view.
    return getChildText(this, "Pool", "WaitTimeout");
  }

  public void setPoolWaitTimeout(String timeout)
  {
    setChildText(this, "Pool", "WaitTimeout", timeout);
  }
}
