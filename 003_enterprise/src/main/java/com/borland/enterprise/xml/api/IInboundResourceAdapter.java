/*
 * Lists, creates and removes message listener entries of an inbound resource adapter.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IInboundResourceAdapter extends IXmlApiBase
{
    Collection getMessageListenerList();

    IMessageListener addMessageListener();

    void removeMessageListener(IMessageListener value);
}
