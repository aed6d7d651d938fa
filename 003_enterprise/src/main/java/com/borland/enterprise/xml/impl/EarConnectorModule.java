/*
 * Connector module view whose URI is stored under the delegate's "connector" key; all other
 * accessors come from EarModule.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEarConnectorModule;

class EarConnectorModule extends EarModule implements IEarConnectorModule {

    public EarConnectorModule(SuperBase delegate) {
        super(delegate);
    }

// get 
    public String getUri() {
        return m_delegate.getText("connector");
    }

// set 
    public void setUri(String val) {
        m_delegate.setText("connector", val);
    }
}
