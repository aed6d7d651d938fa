/*
 * Manages the messagelistener child elements of an inbound resource adapter, each backed by a
 * MessageListener object.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IInboundResourceAdapter;
import com.borland.enterprise.xml.api.IMessageListener;

import java.util.Collection;

public class InboundResourceAdapter extends SuperBase implements IInboundResourceAdapter
{
	public Collection getMessageListenerList()
		{
		return getCollection("messagelistener", MessageListener.class);
		}
	/**
	 * Appends a new messagelistener element and returns it for the caller to fill in.
	 */
	public IMessageListener addMessageListener ()
		{
		return (IMessageListener)addElement("messagelistener",
			MessageListener.class);
		}
	public void removeMessageListener (IMessageListener bean)
		{
		removeElement(bean);
		}
}
